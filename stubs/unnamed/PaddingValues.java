/*
 * Stands in for Compose foundation-layout's PaddingValues.
 */
package unnamed;

public final class PaddingValues {
}
