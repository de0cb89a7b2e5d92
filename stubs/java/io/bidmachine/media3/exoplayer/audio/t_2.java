package io.bidmachine.media3.exoplayer.audio;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: audio renderer. */
public class t_2 extends io.bidmachine.media3.exoplayer.b_2 {
    public t_2(android.content.Context context, Object selector, android.os.Handler handler, Object listener, r_2 sink) {
        super(context, selector, handler, listener, sink);
    }
}
