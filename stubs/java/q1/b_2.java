package q1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class b_2 {
    public final Object a;

    public b_2(Object a) { this.a = a; }
}
