/*
 * Mutable list iterator over a PersistentListBuilder. The builder's elements sit in a trie of
 * 32-wide nodes under root, followed by a tail array. A TrieNodeIterator serves positions inside
 * the trie, and the iterator indexes tail positions directly. Every mutation through the iterator
 * refreshes the cached size and modCount and rebuilds the trie cursor, so later calls match the
 * builder.
 */
package persistent;

public final class PersistentListIterator extends IteratorBase {
    public final PersistentListBuilder list;
    public int modCount;
    /**
     * Position of the element last returned by next or previous; -1 means remove and set have
     * nothing to act on.
     */
    public int lastReturned = -1;
    public TrieNodeIterator trieIterator;

    public PersistentListIterator(PersistentListBuilder persistentListBuilder, int i) {
        super(i, persistentListBuilder.size);
        this.list = persistentListBuilder;
        this.modCount = persistentListBuilder.getModCount();
        resetTrie();
    }

    public final void checkForComodification() {
        if (this.modCount != this.list.getModCount()) {
            // Thrown when the builder was changed by anything other than this iterator.
            throw new java.util.ConcurrentModificationException();
        }
    }

    public final void resetTrie() {
        PersistentListBuilder persistentListBuilder = this.list;
        Object[] objArr = persistentListBuilder.root;
        if (objArr == null) {
            // With no root, every element lies in the tail, and next and previous index the tail
            // directly.
            this.trieIterator = null;
            return;
        }
        int listSize = persistentListBuilder.size;
        // This is the trie's element count and the tail's start index. For example, a size of 70
        // gives 69 & ~31 = 64, so positions 0 to 63 are in the trie and 64 to 69 in the tail.
        int i = (listSize - 1) & (-32);
        int i2 = this.index;
        if (i2 > i) {
            i2 = i;
        }
        // Each level consumes 5 index bits, so a rootShift of 5 gives height 2.
        int i3 = (persistentListBuilder.rootShift / 5) + 1;
        TrieNodeIterator trieNodeIterator = this.trieIterator;
        if (trieNodeIterator != null) {
            trieNodeIterator.index = i2;
            trieNodeIterator.size = i;
            trieNodeIterator.height = i3;
            // Reuses the existing node iterator and grows its path array only when the trie got
            // taller.
            if (trieNodeIterator.path.length < i3) {
                trieNodeIterator.path = new Object[i3];
            }
            trieNodeIterator.path[0] = objArr;
            trieNodeIterator.atRightEdge = i2 == i;
            // At the right edge, the path is filled for the last trie element, because the trie's
            // own index is one past it.
            trieNodeIterator.fillPath(i2 - (i2 == i ? 1 : 0), 1);
            return;
        }
        this.trieIterator = new TrieNodeIterator(objArr, i2, i, i3);
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        this.list.add(this.index, obj);
        // Moves past the inserted element, so the next call to next returns the element that
        // followed the cursor.
        this.index++;
        this.size = this.list.d();
        this.modCount = this.list.getModCount();
        this.lastReturned = -1;
        resetTrie();
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i;
        TrieNodeIterator trieNodeIterator = this.trieIterator;
        if (trieNodeIterator == null) {
            Object[] objArr = this.list.tail;
            this.index = i + 1;
            // Without a trie, the list position equals the tail index.
            return objArr[i];
        }
        if (trieNodeIterator.hasNext()) {
            this.index++;
            return trieNodeIterator.next();
        }
        Object[] objArr2 = this.list.tail;
        int i2 = this.index;
        this.index = i2 + 1;
        // For example, with 64 trie elements, position 65 reads tail[1].
        return objArr2[i2 - trieNodeIterator.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i - 1;
        TrieNodeIterator trieNodeIterator = this.trieIterator;
        if (trieNodeIterator == null) {
            Object[] objArr = this.list.tail;
            int i2 = i - 1;
            this.index = i2;
            return objArr[i2];
        }
        // A position beyond the trie size means the preceding element is still in the tail.
        if (i > trieNodeIterator.size) {
            Object[] objArr2 = this.list.tail;
            int i3 = this.index - 1;
            this.index = i3;
            return objArr2[i3 - trieNodeIterator.size];
        }
        this.index--;
        return trieNodeIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            // Without a preceding next or previous, the call goes to h_2.b and the builder is not
            // touched.
            io.bidmachine.media3.extractor.h_2.b();
            return;
        }
        this.list.e(i);
        int i2 = this.lastReturned;
        // After next, the removed element lies before the cursor, so the cursor moves back onto
        // it; after previous, it is unchanged.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = this.list.d();
        this.modCount = this.list.getModCount();
        this.lastReturned = -1;
        resetTrie();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            io.bidmachine.media3.extractor.h_2.b();
        } else {
            this.list.set(i, obj);
            // lastReturned is kept, so set may repeat; the trie is rebuilt because its path holds
            // node references taken before the change.
            this.modCount = this.list.getModCount();
            resetTrie();
        }
    }
}
