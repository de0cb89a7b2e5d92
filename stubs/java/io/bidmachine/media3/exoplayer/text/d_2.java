package io.bidmachine.media3.exoplayer.text;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: text renderer. */
public class d_2 extends io.bidmachine.media3.exoplayer.b_2 {
    public d_2(Object output, android.os.Looper looper) {
        super(output, looper);
    }
}
