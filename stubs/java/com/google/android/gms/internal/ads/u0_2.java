package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public interface u0_2 {
    boolean j(byte[] target, int offset, int length, boolean allowEndOfInput);
}
