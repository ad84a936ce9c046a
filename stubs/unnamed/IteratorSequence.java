/* Stands in for kotlin's Iterator.asSequence(). */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator, byte kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // Unlike asSequence, a second call does not throw.
        return iterator;
    }
}
