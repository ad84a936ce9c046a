/*
 * Stands in for kotlinx.collections.immutable's PersistentVectorBuilder. This stand-in keeps every
 * element in the tail array (root stays null), so iterators read the tail directly; modCount counts
 * structural changes.
 */
package unnamed;

import java.util.Arrays;

public final class VectorBuilder {
    public Object[] root;
    public int rootShift;
    public Object[] tail = new Object[32];
    public int size;
    public int modCount;

    public int getModCount() {
        return modCount;
    }

    public int getSize() {
        return size;
    }

    public void add(int index, Object element) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        if (size == tail.length) {
            // The tail doubles past 32 slots here, whereas the library's tail never exceeds 32 and
            // fills the trie instead.
            tail = Arrays.copyOf(tail, size * 2);
        }
        System.arraycopy(tail, index, tail, index + 1, size - index);
        tail[index] = element;
        size++;
        modCount++;
    }

    public Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(tail, index + 1, tail, index, size - index - 1);
        tail[--size] = null;
        modCount++;
        return old;
    }

    public Object set(int index, Object element) {
        Object old = get(index);
        tail[index] = element;
        return old;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return tail[index];
    }
}
