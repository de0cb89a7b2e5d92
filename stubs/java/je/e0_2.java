package je;

/** Stand-in for an obfuscated component built from a context and a work context. */
public class e0_2 {
    public final android.content.Context a;
    public final Object b;

    public e0_2(android.content.Context context, Object workContext) {
        a = context;
        b = workContext;
    }
}
