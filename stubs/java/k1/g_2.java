package k1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class g_2 {
    public Params e;
    public Object f;
    public boolean g;

    /** Cache params: a the draw scope, b the block run on it. */
    public static class Params {
        public Scope a;
        public kotlin.jvm.functions.Function1<Object, Object> b;
    }

    /** Draw scope: a the draw target, b the draw result. */
    public static class Scope {
        public Object a;
        public Object b;
    }
}
