package io.bidmachine.media3.extractor.ts;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: program-stream pack reader; finds no clock reference. */
public final class p_2 {
    private p_2() {
    }

    public static long c(io.bidmachine.media3.common.util.l_2 packetBuffer) {
        return -9223372036854775807L;
    }
}
