package androidx.room;

/** Stand-in for a shrunk-build class filed under Room's package: a() marks a task's end (nothing kept). */
public class d0 {
    public void a() {
    }
}
