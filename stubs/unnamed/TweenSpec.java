/*
 * Stands in for Compose animation-core's TweenSpec.
 */
package unnamed;

public final class TweenSpec {
    public final int a;

    public TweenSpec(int durationMillis) {
        this.a = durationMillis;
    }
}
