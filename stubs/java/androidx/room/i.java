// Stand-in for a many-role class of the shrunk build filed under Room's package (no such class in
// Room). As the audio-becoming-noisy manager of its bundled media3 copy (media3's own class keeps
// these fields private): a: receiver registered, b: context, c: receiver. As a disk-cache editor:
// b is its entry, d its cache, c(success) commits it.
package androidx.room;

public class i {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public boolean committed;

    public i() {
    }

    public i(Object b, Object d) {
        this.b = b;
        this.d = d;
    }

    public void c(boolean success) {
        committed = success;
    }
}
