package io.bidmachine.media3.exoplayer.video.spherical;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: camera-motion renderer. */
public class b_2 extends io.bidmachine.media3.exoplayer.b_2 {
}
