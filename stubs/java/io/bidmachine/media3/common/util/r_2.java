package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: only the members called. */
public final class r_2 {
    public static final byte[] c = new byte[0];
}
