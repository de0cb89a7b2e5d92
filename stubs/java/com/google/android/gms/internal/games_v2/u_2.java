package com.google.android.gms.internal.games_v2;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public class u_2 {
    public void c(com.google.android.gms.tasks.TaskCompletionSource source, Exception result) {
        source.trySetException(result);
    }

    public void d(com.google.android.gms.tasks.TaskCompletionSource source, int code, Object data, boolean a, boolean b) {
        source.trySetResult(data);
    }
}
