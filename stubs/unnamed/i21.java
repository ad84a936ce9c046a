/*
 * Stands in for Compose foundation-layout's Box measure policy under its renamed name i21.
 */
package unnamed;

public final class i21 {
}
