package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): VAST tracking holder. */
public final class ru {
    public Object a_5;
    public Object b;
    public Object c;
    public Object d;

    public ru() {
    }

    public ru(Object a, Object b) {
        this.a_5 = a;
        this.b = b;
    }
}
