package io.bidmachine.media3.common.audio;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: audio processor. */
public interface f_2 {
}
