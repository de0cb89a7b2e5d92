package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class b_2 implements java.util.Comparator<Object> {
    public final int kind;
    public b_2(int kind) { this.kind = kind; }
    @Override
    public int compare(Object x, Object y) { return Long.compare(((yd_2) x).b, ((yd_2) y).b); }
}
