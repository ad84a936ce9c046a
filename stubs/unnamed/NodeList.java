/*
 * Stands in for Compose runtime's MutableVector: items, size, get and clear.
 */
package unnamed;

public final class NodeList {
    public Object[] items = new Object[16];
    public int size;

    public final Object get(int index) {
        return items[index];
    }

    public final void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
