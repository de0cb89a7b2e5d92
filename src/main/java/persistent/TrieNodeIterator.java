package persistent;

import java.util.NoSuchElementException;

/**
 * Walks the elements held in a trie of 32-wide nodes, height levels deep (leaves at the last
 * level). path holds the nodes from the root down to the leaf of the current index; at the right
 * edge (index == size) it stays on the last element's leaf.
 */
public final class TrieNodeIterator extends IteratorBase {
    public int height;
    public Object[] path;
    public boolean atRightEdge;

    public TrieNodeIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.atRightEdge = index == size;
        fillPath(index - (atRightEdge ? 1 : 0), 1);
    }

    private int segment(int index, int level) {
        return (index >> ((height - 1 - level) * 5)) & 31;
    }

    /** Fills path from startLevel down to the leaf for index. */
    public final void fillPath(int index, int startLevel) {
        for (int level = startLevel; level < height; level++) {
            path[level] = ((Object[]) path[level - 1])[segment(index, level - 1)];
        }
    }

    /** Refills the levels whose segment wrapped to edge (0 after next, 31 after previous). */
    private void fillPathIfNeeded(int edge) {
        int shift = 0;
        while (((index >> shift) & 31) == edge) {
            shift += 5;
        }
        if (shift > 0) {
            int level = height - 1 - shift / 5;
            fillPath(index, level + 1);
        }
    }

    private Object currentElement() {
        return ((Object[]) path[height - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = currentElement();
        index++;
        if (index == size) {
            atRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (atRightEdge) {
            atRightEdge = false;
            return currentElement();
        }
        fillPathIfNeeded(31);
        return currentElement();
    }
}
