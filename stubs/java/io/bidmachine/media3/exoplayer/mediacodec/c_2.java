package io.bidmachine.media3.exoplayer.mediacodec;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: asynchronous codec callback on its own thread. */
public class c_2 {
    public final android.media.MediaCodec a;
    public final android.os.HandlerThread b;

    public c_2(android.media.MediaCodec codec, android.os.HandlerThread thread) {
        a = codec;
        b = thread;
    }
}
