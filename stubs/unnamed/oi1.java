/*
 * Stands in for a merged outline class under the renamed name oi1: t sets a nested node's composite key
 * (nothing to set in the stand-in), k joins three strings.
 */
package unnamed;

public final class oi1 {
    public static void t(int key, wj0 composer, xt setter, wj0 same) {
    }

    public static String k(String a, String separator, String b) {
        return a + separator + b;
    }
}
