/*
 * Stands in for a merged outline class: t sets a nested node's composite key
 * (nothing to set in the stand-in), k joins three strings.
 */
package unnamed;

public final class CompositeKeys {
    public static void t(int key, Composer composer, UiNodeSetter setter, Composer same) {
    }

    public static String k(String a, String separator, String b) {
        return a + separator + b;
    }
}
