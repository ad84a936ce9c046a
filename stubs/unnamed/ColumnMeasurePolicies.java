/*
 * Stands in for Compose foundation-layout's columnMeasurePolicy.
 */
package unnamed;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy a(SpacedAligned arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
