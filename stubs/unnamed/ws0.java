/*
 * Stands in for Compose foundation's Image under its renamed name ws0; the stand-in draws nothing.
 */
package unnamed;

public final class ws0 {
    public static void f(sd1 painter, g41 modifier, Object description, Object alignment, float alpha, xj filter,
            wj0 composer, int changed, int defaults) {
    }
}
