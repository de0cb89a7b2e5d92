package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): bit reader over b. */
public class t1_2 {
    public byte[] b;
    private int bit;

    public t1_2(byte[] data, int length, int unused, char marker) {
        b = data;
    }

    public void q(int position) {
        bit = position * 8;
    }

    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, bit++) {
            value = (value << 1) | ((b[bit / 8] >> (7 - bit % 8)) & 1);
        }
        return value;
    }

    public void t(int count) {
        bit += count;
    }
}
