package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: big-endian scratch buffer. */
public final class l_2 {
    public final byte[] a;
    private int position;

    public l_2(int size) {
        a = new byte[size];
    }

    public void F(int position) {
        this.position = position;
    }

    public int g() {
        int v = ((a[position] & 0xff) << 24) | ((a[position + 1] & 0xff) << 16) | ((a[position + 2] & 0xff) << 8) | (a[position + 3] & 0xff);
        position += 4;
        return v;
    }
}
