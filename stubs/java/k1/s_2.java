package k1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class s_2 {
    public Layout a = new Layout();

    public static class Layout {
        public Object p;
    }
}
