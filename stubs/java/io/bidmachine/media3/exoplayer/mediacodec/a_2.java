package io.bidmachine.media3.exoplayer.mediacodec;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: frame-rendered listener that forwards to the adapter's listener. */
public class a_2 implements android.media.MediaCodec.OnFrameRenderedListener {
    public final Object a;
    public final Object b;
    public final int c;

    public a_2(Object adapter, Object listener, int kind) {
        a = adapter;
        b = listener;
        c = kind;
    }

    @Override
    public void onFrameRendered(android.media.MediaCodec codec, long presentationTimeUs, long nanoTime) {
        if (b instanceof g4.j_2) {
            ((g4.j_2) b).a(presentationTimeUs, nanoTime);
        }
    }
}
