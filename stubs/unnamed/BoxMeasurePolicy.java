/*
 * Stands in for Compose foundation-layout's Box measure policy.
 */
package unnamed;

public final class BoxMeasurePolicy {
}
