package persistent;

import java.util.ListIterator;
import java.util.Objects;

/** A persistent list held in one array; every change returns a new list through a builder. */
public final class SmallPersistentList extends PersistentList {
    public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
    private final Object[] elements;

    public SmallPersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public int getSize() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public ListIterator listIterator(int index) {
        Objects.checkIndex(index, elements.length + 1);
        return new ArrayIterator(elements, index, elements.length);
    }

    @Override
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(elements);
    }

    @Override
    public PersistentList append(Object obj) {
        return insertAt(elements.length, obj);
    }

    @Override
    public PersistentList insertAt(int i, Object obj) {
        PersistentListBuilder b = builder();
        b.add(i, obj);
        return b.build();
    }

    @Override
    public PersistentList replaceAt(int i, Object obj) {
        PersistentListBuilder b = builder();
        b.set(i, obj);
        return b.build();
    }

    @Override
    public PersistentList removeAt(int i) {
        PersistentListBuilder b = builder();
        b.remove(i);
        return b.build();
    }

    @Override
    public PersistentList removeMatching(ElementPredicate predicate) {
        PersistentListBuilder b = builder();
        b.removeIf(predicate::test);
        return b.build();
    }
}
