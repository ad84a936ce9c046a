/*
 * Stands in for Compose foundation-layout's rowMeasurePolicy.
 */
package unnamed;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy a(SpacedAligned arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
