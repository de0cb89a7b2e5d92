package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: only the members called. */
public class q_2 {
    public long b(long timestamp) {
        return timestamp;
    }
}
