package collect;

/** Stand-in for Guava's immutable list under the shrunk build's name. */
public class SnapshotList extends java.util.ArrayList<Object> {
}
