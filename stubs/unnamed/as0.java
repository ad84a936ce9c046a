/*
 * Stands in for Compose runtime's Updater under its renamed name as0. The stand-in keeps no layout nodes, so
 * setting a node property and reconciling do nothing.
 */
package unnamed;

public final class as0 {
    public static void K(Object setter, wj0 composer, Object value) {
    }

    public static void G(wj0 composer) {
    }
}
