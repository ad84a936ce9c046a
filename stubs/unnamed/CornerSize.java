/*
 * Stands in for Compose foundation's CornerSize.
 */
package unnamed;

public final class CornerSize {
    public final float a;

    public CornerSize(float percent) {
        this.a = percent;
    }
}
