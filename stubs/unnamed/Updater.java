/*
 * Stands in for Compose runtime's Updater. The stand-in keeps no layout nodes, so
 * setting a node property and reconciling do nothing.
 */
package unnamed;

public final class Updater {
    public static void K(Object setter, Composer composer, Object value) {
    }

    public static void G(Composer composer) {
    }
}
