package com.google.android.gms.internal.games_v2;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public class u_2 {
    /** a the sign-in state (q_2), e the signed-in API, c the requests waiting for sign-in. */
    public final java.util.concurrent.atomic.AtomicReference<Object> a = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicReference<Object> e = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.Queue<r_2> c = new java.util.concurrent.ConcurrentLinkedQueue<>();

    public void c(com.google.android.gms.tasks.TaskCompletionSource source, Exception result) {
        source.trySetException(result);
    }

    public void d(com.google.android.gms.tasks.TaskCompletionSource source, int code, Object data, boolean a, boolean b) {
        source.trySetResult(data);
    }
}
