package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated many-role value holder of the shrunk build (filed under Google Mobile
 * Ads, not served); the coherence provider reads its int {@code b}, the kind of attributes asked for.
 */
public final class w10 {
    public final int b;

    public w10(qg1 eventTime, int reason, qi_2 first, qi_2 second) {
        this.b = reason;
    }

    public w10(int b) {
        this.b = b;
    }
}
