package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class bs0 {
    public static void t(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
    }
}
