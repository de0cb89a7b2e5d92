package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class yj0 {
    public byte[] a;
    public int b;
    public int c;

    public yj0() {
        a = new byte[0];
    }

    public yj0(int size) {
        a = new byte[size];
        c = size;
    }

    public void g(int limit) {
        h(limit, a.length < limit ? new byte[limit] : a);
    }

    public void h(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    public void i(int limit) {
        c = limit;
    }

    public void j(int position) {
        b = position;
    }

    public int s() {
        return c - b;
    }
}
