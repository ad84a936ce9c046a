/*
 * Stands in for Compose foundation-layout's Row measure policy.
 */
package unnamed;

public final class RowMeasurePolicy {
}
