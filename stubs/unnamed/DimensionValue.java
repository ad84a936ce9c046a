/*
 * Stands in for Compose UI unit's Dp, boxed.
 */
package unnamed;

public final class DimensionValue {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
