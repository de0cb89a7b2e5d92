package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class h_2 {
    public static final h_2 c = new h_2(false, 0);
    public final boolean a;
    public final int b;

    public h_2(boolean a, int b) { this.a = a; this.b = b; }
}
