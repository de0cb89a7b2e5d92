package collect;

/** Stand-in for Guava's immutable list builder under the shrunk build's name. */
public class ReadOnlyList {
    private final SnapshotList items = new SnapshotList();

    public static ReadOnlyList builder() {
        return new ReadOnlyList();
    }

    public ReadOnlyList add(Object item) {
        items.add(item);
        return this;
    }

    public SnapshotList build() {
        SnapshotList copy = new SnapshotList();
        copy.addAll(items);
        return copy;
    }
}
