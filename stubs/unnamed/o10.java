/*
 * Stands in for Compose foundation's background modifier under its renamed name o10.
 */
package unnamed;

public final class o10 {
    public static boolean G(Object semantics) {
        return semantics != null;
    }

    public static g41 f(g41 modifier, long color, ud2 shape) {
        return modifier;
    }
}
