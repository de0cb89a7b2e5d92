package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class mn0 {
    public boolean i0;
    public Object x0;
}
