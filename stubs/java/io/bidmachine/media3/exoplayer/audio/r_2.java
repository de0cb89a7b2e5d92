package io.bidmachine.media3.exoplayer.audio;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: audio sink built from its builder. */
public class r_2 {
    public final b4.p_2 a;

    public r_2(b4.p_2 builder) {
        a = builder;
    }
}
