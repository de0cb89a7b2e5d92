package je;

/**
 * Stand-in for an obfuscated holder of another SDK bundled in the shrunk build (package je):
 * {@code c} holds the latest value; as a component it is built from a context and a work context.
 */
public class e0_2 {
    public final java.util.concurrent.atomic.AtomicReference<s_2> c = new java.util.concurrent.atomic.AtomicReference<>();
    public final android.content.Context a;
    /** The values the holder is fed; each becomes {@code c} (none here). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> d = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final Object b;

    public e0_2() {
        this(null, null);
    }

    public e0_2(android.content.Context context, Object workContext) {
        a = context;
        b = workContext;
    }

    /** The sessions data store delegate (not served): a plain store for any context. */
    public static final Delegate f = new Delegate();

    public static class Delegate {
        public Object getValue(Object thisRef, Object property) {
            return new b3.h_2();
        }
    }
}
