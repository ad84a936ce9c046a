/*
 * Stands in for Compose foundation-layout's Row measure policy under its renamed name lp1.
 */
package unnamed;

public final class lp1 {
}
