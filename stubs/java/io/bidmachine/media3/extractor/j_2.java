package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: track output that drops its samples. */
public class j_2 implements a0_2 {
}
