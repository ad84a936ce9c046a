/*
 * Stands in for Compose foundation-layout's columnMeasurePolicy under its renamed name sq.
 */
package unnamed;

public final class sq {
    public static uq a(ge arrangement, tj alignment, wj0 composer, int changed) {
        return new uq();
    }
}
