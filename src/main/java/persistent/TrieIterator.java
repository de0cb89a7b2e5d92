/*
 * Read-only bidirectional iterator over a trie root and a tail array. It uses the same split as
 * the builder iterator: a TrieNodeIterator serves trie positions, and the tail is indexed by
 * position minus the trie size.
 */
package persistent;

public final class TrieIterator extends IteratorBase {
    public final Object[] tail;
    public final TrieNodeIterator root;

    public TrieIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        objArr.getClass();
        objArr2.getClass();
        this.tail = objArr2;
        // For example, a size of 40 gives 32 trie elements. A start position of 35 is clamped to
        // 32, so the node iterator starts at its end, and next reads tail[35 - 32].
        int i4 = (i2 - 1) & (-32);
        this.root = new TrieNodeIterator(objArr, i > i4 ? i4 : i, i4, i3);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        if (this.root.hasNext()) {
            this.index++;
            return this.root.next();
        }
        int i = this.index;
        this.index = i + 1;
        return this.tail[i - this.root.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        int index = this.index;
        // Positions beyond the trie size step back through the tail before reaching the trie.
        if (index > this.root.size) {
            int i = index - 1;
            this.index = i;
            return this.tail[i - this.root.size];
        }
        this.index = index - 1;
        return this.root.previous();
    }
}
