package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class pw0 {
    /** Grows a capacity to at least the minimum (half again plus one, as collection builders do). */
    public static int f(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }

    public static int l(int oldCapacity, int minCapacity) {
        return f(oldCapacity, minCapacity);
    }
}
