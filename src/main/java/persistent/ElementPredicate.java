package persistent;

/** Chooses the elements that PersistentList.removeMatching drops. */
public interface ElementPredicate {
    boolean test(Object element);
}
