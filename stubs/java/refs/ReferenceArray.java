package refs;

import java.lang.ref.Reference;

/** Stand-in for a library's weak-reference table under the shrunk build's package: its slots and count. */
public class ReferenceArray {
    public Reference<?>[] items;
    public int count;
}
