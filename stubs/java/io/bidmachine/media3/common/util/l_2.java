package io.bidmachine.media3.common.util;

import java.nio.charset.Charset;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: big-endian scratch buffer (data a, position b, limit c). */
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

    public int a() {
        return c - b;
    }

    public void C(int limit) {
        D(a.length < limit ? new byte[limit] : a, limit);
    }

    public void D(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    public void F(int position) {
        b = position;
    }

    public void G(int count) {
        b += count;
    }

    public void e(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public int t() {
        return a[b++] & 0xff;
    }

    public int z() {
        return (t() << 8) | t();
    }

    public int g() {
        int v = ((a[b] & 0xff) << 24) | ((a[b + 1] & 0xff) << 16) | ((a[b + 2] & 0xff) << 8) | (a[b + 3] & 0xff);
        b += 4;
        return v;
    }

    public String r(int length, Charset charset) {
        String s = new String(a, b, length, charset);
        b += length;
        return s;
    }

    /** Reads one line (ending in \n or \r\n), or null at the limit. */
    public String h(Charset charset) {
        if (a() == 0) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != '\n' && a[end] != '\r') {
            end++;
        }
        String line = new String(a, b, end - b, charset);
        b = end;
        if (b < c && a[b] == '\r') {
            b++;
        }
        if (b < c && a[b] == '\n') {
            b++;
        }
        return line;
    }
}
