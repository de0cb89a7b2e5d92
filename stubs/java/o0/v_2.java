package o0;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class v_2 {
    public kotlin.jvm.functions.Function1<Object, Object> a;
    public final java.util.Set<Object> c = new java.util.LinkedHashSet<>();
}
