package o0;

/** Stand-in for a renamed Compose snapshot manager (not in this build): its lock {@code c}, the current global snapshot {@code i}, and {@code a()} (advance the global snapshot; nothing to apply here). */
public final class n_2 {
    public static final Object c = new Object();
    public static final java.util.concurrent.atomic.AtomicReference<Object> i = new java.util.concurrent.atomic.AtomicReference<>(new b_2());

    private n_2() {
    }

    public static void a() {
    }
}
