/*
 * Stands in for kotlinx.collections.immutable's TrieIterator over the full 32-element leaves of a
 * vector trie of the given height; path[level] caches the node on the way to index.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class TrieIterator {
    public int index;
    public int size;
    public int height;
    public Object[] path;
    public boolean isAtEnd;

    public TrieIterator(Object[] root, int index, int size, int height) {
        this.index = index;
        this.size = size;
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.isAtEnd = index == size;
        fillPath(index - (isAtEnd ? 1 : 0), 1);
    }

    public void fillPath(int index, int startLevel) {
        for (int level = startLevel; level < height; level++) {
            path[level] = ((Object[]) path[level - 1])[index >> 5 * (height - level) & 31];
        }
    }

    public boolean hasNext() {
        return index < size;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Every level of the path is refilled on each step, while the library refills only the
        // levels whose index bits changed.
        fillPath(index, 1);
        Object result = ((Object[]) path[height - 1])[index & 31];
        index++;
        isAtEnd = index == size;
        return result;
    }

    public Object previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        index--;
        isAtEnd = false;
        fillPath(index, 1);
        return ((Object[]) path[height - 1])[index & 31];
    }
}
