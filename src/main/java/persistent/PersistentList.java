/*
 * Abstract immutable list in which every modifying operation returns a new PersistentList.
 * appendAll copies through a builder and then builds. The read operations are built on indexOf and
 * on listIterator starting at 0.
 */
package persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import sublist.SubList;

/**
 * An immutable persistent list with explicit structural operations.
 */
public abstract class PersistentList extends kotlin.collections.AbstractList {
    public abstract PersistentList append(Object obj);

    public PersistentList appendAll(Collection collection) {
        // A null collection fails here with a NullPointerException.
        collection.getClass();
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract PersistentListBuilder builder();

    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in any list, including an empty one.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each lookup goes through indexOf, so the cost grows with both sizes.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract PersistentList replaceAt(int i, Object obj);

    public abstract PersistentList insertAt(int i, Object obj);

    public abstract PersistentList removeAt(int i);

    public abstract PersistentList removeMatching(ElementPredicate elementPredicate);

    public final List subList(int i, int i2) {
        // Returns a SubList over this list with the given bounds instead of copying the elements.
        return new SubList(this, i, i2);
    }

    public PersistentList() {
        super();
    }
}
