package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class u9 implements da1 {
    public final x9_2 value = new x9_2();
    @Override
    public Object b() { return value; }
}
