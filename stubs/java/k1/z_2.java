package k1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class z_2 {
    public static Object y;
    public Node f;

    public static class Node {
        public void S() {}
    }
}
