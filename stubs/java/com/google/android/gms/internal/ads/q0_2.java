package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class q0_2 {
    public static final q0_2 d = new q0_2(-3, -9223372036854775807L, -1L);
    public final int a;
    public final long b;
    public final long c;

    public q0_2(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
