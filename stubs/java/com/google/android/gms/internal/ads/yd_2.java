package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class yd_2 {
    public final long b;
    public final String a;
    public yd_2(long b, String a) { this.b = b; this.a = a; }
}
