package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class b1_2 {
    public long a;

    public b1_2(int unused) {
    }
}
