package io.bidmachine.media3.extractor.flac;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: reads a big-endian int at a position. */
public final class b_2 {
    private b_2() {
    }

    public static int K(int position, byte[] data) {
        return ((data[position] & 0xff) << 24) | ((data[position + 1] & 0xff) << 16)
            | ((data[position + 2] & 0xff) << 8) | (data[position + 3] & 0xff);
    }
}
