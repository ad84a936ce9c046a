/*
 * Stands in for Compose foundation-layout's rowMeasurePolicy under its renamed name kp1.
 */
package unnamed;

public final class kp1 {
    public static lp1 a(ge arrangement, uj alignment, wj0 composer, int changed) {
        return new lp1();
    }
}
