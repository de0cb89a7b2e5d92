package collect;

/** Stand-in for Guava's array-backed immutable list under the shrunk build's name. */
public final class ArrayBackedList extends FixedList {
    public static final FixedList EMPTY = new ArrayBackedList();
}
