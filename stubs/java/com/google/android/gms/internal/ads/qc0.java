package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public class qc0 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;

    public static Object n(tb1 timeline, ww0 periods, mj1 media, tl window) {
        return null;
    }
}
