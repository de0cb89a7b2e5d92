// Stand-in for a many-role class of the shrunk build filed under Room's package (no such class in
// Room): as a disk-cache editor, b is its entry, d its cache, c(success) commits it.
package androidx.room;

public class i {
    public Object b;
    public Object d;
    public boolean committed;

    public i(Object b, Object d) {
        this.b = b;
        this.d = d;
    }

    public void c(boolean success) {
        committed = success;
    }
}
