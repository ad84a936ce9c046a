/*
 * Stands in for Compose animation-core's animated float state. Animations do not
 * run in the stand-in, so a holds the target value.
 */
package unnamed;

public final class AnimatedFloat {
    public final float a;

    public AnimatedFloat(float value) {
        this.a = value;
    }
}
