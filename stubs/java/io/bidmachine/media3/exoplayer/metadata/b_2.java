package io.bidmachine.media3.exoplayer.metadata;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: metadata renderer. */
public class b_2 extends io.bidmachine.media3.exoplayer.b_2 {
    public b_2(Object output, android.os.Looper looper) {
        super(output, looper);
    }
}
