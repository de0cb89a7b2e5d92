package b3;

/** Stand-in for an obfuscated state class of a library the shrunk build bundles (package b3, unserved). */
public class d1_2 extends b1_2 {
}
