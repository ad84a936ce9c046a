/*
 * Stands in for Compose foundation-layout's LayoutWeightElement under its renamed name lw0 (weight).
 */
package unnamed;

public final class lw0 extends g41 {
    public lw0(float weight, boolean fill) {
    }
}
