/*
 * Iterates ints from first to last inclusive, moving by step each time. next boxes each value for
 * the Iterator interface, and nextInt returns the raw int.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, MappedMarker {
    public boolean inRange;
    public final int step;
    public int nextValue = 0;
    public final int end;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean nonEmpty = false;
        if (step > 0) {
            if (first <= last) {
                nonEmpty = true;
            }
        } else if (first >= last) {
            nonEmpty = true;
        }
        this.inRange = nonEmpty;
        // An empty range leaves nextValue on end with inRange false, so the first nextInt goes
        // straight to the exhausted branch. Example: 1 to 5 by 2 gives 1, 3, 5, while 5 to 1 by 2
        // gives nothing.
        this.nextValue = !nonEmpty ? last : first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.inRange;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.nextValue;
        // The run stops only when nextValue equals end exactly. Reaching end clears inRange, so
        // end is returned once and a further call throws.
        if (value != this.end) {
            this.nextValue = this.step + value;
            return value;
        } else if (this.inRange) {
            this.inRange = false;
            return value;
        } else {
            ObjectUtils.throwNoSuchElement();
            return 0;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
