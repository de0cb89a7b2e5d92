package io.bidmachine.media3.exoplayer.offline;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: filterable manifest. */
public interface a_2 {
    Object copy(java.util.List<?> keys);
}
