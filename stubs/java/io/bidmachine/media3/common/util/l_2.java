package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: big-endian scratch buffer. */
public final class l_2 {
    public byte[] a;
    public int b;
    public int c;

    public l_2() {
        a = new byte[0];
    }

    public l_2(int size) {
        a = new byte[size];
        c = size;
    }

    public void F(int position) {
        b = position;
    }

    public int a() {
        return c - b;
    }

    public void C(int limit) {
        D(a.length < limit ? new byte[limit] : a, limit);
    }

    public void D(byte[] data, int limit) {
        a = data;
        b = 0;
        c = limit;
    }

    public int g() {
        int v = ((a[b] & 0xff) << 24) | ((a[b + 1] & 0xff) << 16) | ((a[b + 2] & 0xff) << 8) | (a[b + 3] & 0xff);
        b += 4;
        return v;
    }
}
