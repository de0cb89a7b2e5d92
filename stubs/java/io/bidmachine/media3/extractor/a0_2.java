package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: track output. */
public interface a0_2 {
}
