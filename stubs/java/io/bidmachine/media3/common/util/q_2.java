package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: timestamp adjuster (90 kHz ticks to microseconds). */
public class q_2 {
    public long b(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L;
    }
}
