/*
 * Stands in for merged Compose statics: D tween, and Material3 filled-button tokens
 * (k, q, l, n colour roles; m, o disabled alphas; p pressed elevation).
 */
package unnamed;

public final class FilledButtonTokens {
    public static final int k = 0;
    public static final int q = 1;
    public static final int l = 2;
    public static final int n = 2;
    public static final float m = 0.12F;
    public static final float o = 0.38F;
    public static final float p = 1.0F;

    public static TweenSpec D(int durationMillis, Easings easing, int defaults) {
        return new TweenSpec(durationMillis);
    }
}
