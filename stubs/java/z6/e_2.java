package z6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class e_2 {
    /** A size dimension in pixels for the scale. */
    public static int e(int dimension, int scale) { return dimension; }
}
