package io.bidmachine.media3.exoplayer.image;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: image renderer. */
public class g_2 extends io.bidmachine.media3.exoplayer.b_2 {
    public g_2(c_2 decoderFactory) {
        super(decoderFactory);
    }
}
