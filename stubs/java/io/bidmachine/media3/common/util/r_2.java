package io.bidmachine.media3.common.util;

/** Stand-in for the BidMachine SDK's repackaged media3 util (obfuscated): milliseconds to microseconds. */
public final class r_2 {
    private r_2() {
    }

    public static long L(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static final byte[] c = new byte[0];
}
