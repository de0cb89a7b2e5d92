package i1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class s_2 {
    public static Object a;
    public static Object b;
    public static int c;
}
