package b3;

/** Stand-in for an obfuscated state base class of a library the shrunk build bundles (package b3, unserved). */
public abstract class b1_2 {
    /** The state's version. */
    public int a;
}
