package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: a consumer of parsed values. */
public interface d_2 {
    void accept(Object value);
}
