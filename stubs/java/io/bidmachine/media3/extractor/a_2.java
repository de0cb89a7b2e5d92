package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: caption SEI consumer; writes nothing. */
public final class a_2 {
    private a_2() {
    }

    public static void e(long timeUs, io.bidmachine.media3.common.util.l_2 data, a0_2[] outputs) {
    }
}
