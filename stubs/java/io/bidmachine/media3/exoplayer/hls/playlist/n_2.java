package io.bidmachine.media3.exoplayer.hls.playlist;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: multivariant playlist. */
public class n_2 {
}
