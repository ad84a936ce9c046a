/*
 * List iterator over a VectorBuilder. Full 32-element leaves sit in a trie walked by TrieIterator,
 * and the rest sits in the tail array. Each read or write first compares the builder's
 * modification count with its own copy. After every structural change it re-reads size and mod
 * count and repositions the trie iterator, so cursor index, trie position and tail offset always
 * agree.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorBuilderIterator extends IndexedListIterator {
   public TrieIterator trieIterator;
   public final VectorBuilder builder;
   public int expectedModCount;
   public int lastIteratedIndex;

   public VectorBuilderIterator(VectorBuilder builder, int index) {
      super(index, builder.size);
      this.builder = builder;
      this.expectedModCount = builder.getModCount();
      // -1 means no element was returned since the last change, so remove() and set() throw
      // IllegalStateException.
      this.lastIteratedIndex = -1;
      this.resetTrieIterator();
   }

   public final void checkForComodification() {
      if (this.expectedModCount != this.builder.getModCount()) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final void add(Object element) {
      this.checkForComodification();
      // The element goes in before the cursor, so index moves past it and the next call to next()
      // returns the same element it would have before.
      this.builder.add(this.index, element);
      this.index = this.index + 1;
      this.size = this.builder.getSize();
      this.expectedModCount = this.builder.getModCount();
      this.lastIteratedIndex = -1;
      this.resetTrieIterator();
   }

   public final void resetTrieIterator() {
      Object[] root = this.builder.root;
      if (root == null) {
         this.trieIterator = null;
         return;
      }

      // Only full leaves of 32 elements live in the trie; the rest is in the tail.
      int trieSize = this.builder.size - 1 & ~0x1f;
      int trieIndex = this.index;
      if (trieIndex > trieSize) {
         trieIndex = trieSize;
      }

      // Each level uses 5 index bits, so rootShift 5 gives height 2.
      int height = this.builder.rootShift / 5 + 1;
      TrieIterator iterator = this.trieIterator;
      if (iterator == null) {
         this.trieIterator = new TrieIterator(root, trieIndex, trieSize, height);
         return;
      }

      iterator.index = trieIndex;
      iterator.size = trieSize;
      iterator.height = height;
      Object[] path = iterator.path;
      // The path array is reused and grows only when the trie got taller.
      if (path.length < height) {
         path = new Object[height];
         iterator.path = path;
      }

      int atEnd = 0;
      path[0] = root;
      // At the trie's end the iterator is placed on the last trie element and marked at end, so
      // previous() returns that element.
      if (trieIndex == trieSize) {
         atEnd = 1;
      }

      iterator.isAtEnd = atEnd != 0;
      iterator.fillPath(trieIndex - atEnd, 1);
   }

   @Override
   public final Object next() {
      this.checkForComodification();
      if (this.hasNext()) {
         int current = this.index;
         this.lastIteratedIndex = current;
         TrieIterator iterator = this.trieIterator;
         VectorBuilder builder = this.builder;
         if (iterator == null) {
            Object[] tail = builder.tail;
            this.index = current + 1;
            return tail[current];
         }

         if (iterator.hasNext()) {
            this.index++;
            return iterator.next();
         }

         // Past the trie, tail slots are offset by the trie size: with trieSize 64, index 65 reads
         // tail[1].
         return builder.tail[this.index++ - iterator.size];
      }

      // noSuchElement() is expected to throw; the null return only ends the method.
      CoroutineLogger.noSuchElement();
      return null;
   }

   @Override
   public final Object previous() {
      this.checkForComodification();
      if (this.hasPrevious()) {
         int current = this.index;
         this.lastIteratedIndex = current - 1;
         TrieIterator iterator = this.trieIterator;
         VectorBuilder builder = this.builder;
         if (iterator == null) {
            Object[] tail = builder.tail;
            current--;
            this.index = current;
            return tail[current];
         }

         int trieSize = iterator.size;
         // When current is above trieSize, element current-1 lies in the tail at
         // current-1-trieSize.
         if (current > trieSize) {
            Object[] tail = builder.tail;
            current--;
            this.index = current;
            return tail[current - trieSize];
         }

         current--;
         this.index = current;
         return iterator.previous();
      }

      CoroutineLogger.noSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      this.checkForComodification();
      int last = this.lastIteratedIndex;
      if (last == -1) {
         throw new IllegalStateException();
      }

      this.builder.removeAt(last);
      int lastIndex = this.lastIteratedIndex;
      // After next() the removed element was before the cursor, so index steps back one. After
      // previous() the element was at the cursor, so index stays.
      if (lastIndex < this.index) {
         this.index = lastIndex;
      }

      this.size = this.builder.getSize();
      this.expectedModCount = this.builder.getModCount();
      this.lastIteratedIndex = -1;
      this.resetTrieIterator();
   }

   @Override
   public final void set(Object element) {
      this.checkForComodification();
      int last = this.lastIteratedIndex;
      if (last == -1) {
         throw new IllegalStateException();
      }

      this.builder.set(last, element);
      // set() leaves size and lastIteratedIndex alone, so set() may be called again on the same
      // element, but the mod count snapshot must follow the builder's.
      this.expectedModCount = this.builder.getModCount();
      this.resetTrieIterator();
   }
}
