package d6;

/** Stand-in for androidx.sqlite's holder of the current database wrapper (shrunk name). */
public final class d_2 {
    public c_2 a;
}
