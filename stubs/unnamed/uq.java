/*
 * Stands in for Compose foundation-layout's Column measure policy under its renamed name uq.
 */
package unnamed;

public final class uq {
}
