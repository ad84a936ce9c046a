/* Stands in for kotlinx.collections.immutable's AbstractListIterator: a cursor index within size. */
package unnamed;

import java.util.ListIterator;

/**
 * Leaves remove, set and add abstract, while the Kotlin read-only original rejects them as
 * unsupported.
 */
public abstract class IndexedListIterator implements ListIterator {
    public int index;
    public int size;

    public IndexedListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }
}
