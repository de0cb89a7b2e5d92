package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated many-role value holder of the shrunk build (filed under Google Mobile
 * Ads, not served); the coherence provider reads its int {@code b}, the kind of attributes asked for.
 */
public final class w10 {
    public final int b;

    public final int kind;

    public w10(qg1 eventTime, int reason, qi_2 first, qi_2 second) {
        this.b = reason;
        this.kind = 0;
    }

    public w10(int b) {
        this(b, 0);
    }

    /** Role 12: Crashlytics' session settings (b: max custom exception events). */
    public w10(int b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
