package io.bidmachine.media3.exoplayer.hls.playlist;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: media playlist. */
public class k_2 {
}
