/*
 * Stands in for Compose foundation-layout's Column measure policy.
 */
package unnamed;

public final class ColumnMeasurePolicy {
}
