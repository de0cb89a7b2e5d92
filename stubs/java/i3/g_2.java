package i3;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class g_2 {
    public g_2(java.io.InputStream in) {}
    /** The orientation tag (1: normal). */
    public int c() { return 1; }
    /** The rotation in degrees. */
    public int l() { return 0; }
}
