package s;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class d_2 {
    /** An unboxed enum value (ordinal + 1) back to its ordinal. */
    public static int d(int value) { return value - 1; }
}
