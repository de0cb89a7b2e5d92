package z0;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class d0 {
    public boolean c;
    public kotlin.jvm.functions.Function0<Object> e;
}
