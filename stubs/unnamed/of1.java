/*
 * Stands in for Compose foundation's CornerSize under its renamed name of1.
 */
package unnamed;

public final class of1 {
    public final float a;

    public of1(float percent) {
        this.a = percent;
    }
}
