package sublist;

import java.util.AbstractList;
import java.util.List;

/** A read view of list positions from (inclusive) to to (exclusive); it reads through to list. */
public final class SubList extends AbstractList {
    private final List list;
    private final int from;
    private final int size;

    public SubList(List list, int from, int to) {
        if (from < 0 || to > list.size() || from > to) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + list.size());
        }
        this.list = list;
        this.from = from;
        this.size = to - from;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, size);
        return list.get(from + index);
    }

    @Override
    public int size() {
        return size;
    }
}
