package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class yj0 {
    public final byte[] a;
    public yj0(int size) { a = new byte[size]; }
}
