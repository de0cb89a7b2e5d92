package f3;

/** Stand-in for a shrunk preferences store's edit block (transform, completion, kind); it keeps the transform. */
public class c_2 {
    public final Object transform;
    public final int kind;

    public c_2(Object transform, Object completion, int kind) {
        this.transform = transform;
        this.kind = kind;
    }
}
