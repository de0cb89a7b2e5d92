package com.google.android.gms.internal.ads;

/**
 * Stand-in for a shrunk-build class filed under Google Mobile Ads' package (not served): the
 * measurement preferences' health monitor, built with its preferences owner and its interval.
 */
public final class xn {
    public final Object a;
    public final long b;

    public xn(Object prefs, long interval) {
        this.a = prefs;
        this.b = interval;
    }
}
