package io.bidmachine.media3.exoplayer.source;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: sample queue. */
public class x0_2 implements io.bidmachine.media3.extractor.a0_2 {
}
