package com.unity3d.coherence;

import android.content.Context;

/**
 * Stand-in for the JNI bridge of the native coherence library, which is not shipped. Native
 * initialization always fails here (init returns 0), so no session is made; nothing pretends the
 * native part ran.
 */
public final class CoherenceBridge {
    private CoherenceBridge() {
    }

    /** Native init; 0 means it failed (no native library). */
    public static long init(Coherence coherence, Context context, String version, int source) {
        return 0L;
    }

    /** Native common attributes; no native library, so none. */
    public static byte[] getCommonAttributes(long handle, int flags, int kind) {
        return null;
    }

    /** Native warm-up; no native library, so nothing to warm. */
    public static void warm(long handle) {
    }

    /** Native reflection policy; without it every reflective access is denied. */
    public static boolean reflectionDenied(Class<?> declaringClass, String memberName) {
        return true;
    }
}
