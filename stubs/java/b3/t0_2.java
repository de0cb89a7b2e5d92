package b3;

/** Stand-in for an obfuscated state class of a library the shrunk build bundles (package b3, unserved): its value {@code b}. */
public class t0_2 extends b1_2 {
    public Throwable b;
}
