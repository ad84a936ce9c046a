/*
 * Stands in for Compose foundation's background modifier.
 */
package unnamed;

public final class BackgroundModifier {
    public static boolean G(Object semantics) {
        return semantics != null;
    }

    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return modifier;
    }
}
