package io.bidmachine.media3.exoplayer.video;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: video renderer built from its builder. */
public class e_2 extends io.bidmachine.media3.exoplayer.b_2 {
    public e_2(g4.h_2 builder) {
        super(builder);
    }
}
