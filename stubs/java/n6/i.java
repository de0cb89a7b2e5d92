package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
/** Plain input stream wrapper. */
public class i extends java.io.FilterInputStream {
    public i(java.io.InputStream in) { super(in); }
}
