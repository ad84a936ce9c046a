/*
 * Stands in for Compose animation-core's animated float state under its renamed name hq0. Animations do not
 * run in the stand-in, so a holds the target value.
 */
package unnamed;

public final class hq0 {
    public final float a;

    public hq0(float value) {
        this.a = value;
    }
}
