package com.google.ads.mediation;

/** Stand-in for an obfuscated two-part holder of Google's mediation layer (not served): b is the adapter, c its callback. */
public class e_2 {
    public Object b;
    public Object c;

    public e_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
