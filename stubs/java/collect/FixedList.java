package collect;

/** Stand-in for Guava's immutable list under the shrunk build's name (its static factory too). */
public class FixedList extends java.util.ArrayList<Object> {
    public static final ListFactory factory = new ListFactory();
}
