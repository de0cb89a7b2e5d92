package persistent;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Mutable copy of a persistent list; build() freezes it. This builder keeps every element flat in
 * tail (root stays null, rootShift 0), the layout PersistentListIterator reads directly.
 */
public final class PersistentListBuilder extends AbstractList {
    public Object[] root;
    public Object[] tail;
    public int rootShift;
    public int size;

    public PersistentListBuilder(Object[] elements) {
        this.size = elements.length;
        this.tail = Arrays.copyOf(elements, Math.max(size, 32));
    }

    public int getModCount() {
        return modCount;
    }

    /** The size. */
    public int d() {
        return size;
    }

    /** Removes and returns the element at index. */
    public Object e(int index) {
        return remove(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size);
        return tail[index];
    }

    @Override
    public Object set(int index, Object element) {
        Objects.checkIndex(index, size);
        Object old = tail[index];
        tail[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        Objects.checkIndex(index, size + 1);
        modCount++;
        if (size == tail.length) {
            tail = Arrays.copyOf(tail, size * 2);
        }
        System.arraycopy(tail, index, tail, index + 1, size - index);
        tail[index] = element;
        size++;
    }

    @Override
    public Object remove(int index) {
        Objects.checkIndex(index, size);
        modCount++;
        Object old = tail[index];
        System.arraycopy(tail, index + 1, tail, index, size - index - 1);
        tail[--size] = null;
        return old;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new PersistentListIterator(this, index);
    }

    public PersistentList build() {
        return new SmallPersistentList(Arrays.copyOf(tail, size));
    }
}
