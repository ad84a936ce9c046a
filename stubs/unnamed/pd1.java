/*
 * Stands in for Compose foundation-layout's PaddingValues under its renamed name pd1.
 */
package unnamed;

public final class pd1 {
}
