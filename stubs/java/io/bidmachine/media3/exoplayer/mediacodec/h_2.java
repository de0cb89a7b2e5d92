package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: codec adapter. */
public interface h_2 {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void f();

    void flush();

    void g(int index);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void h(int index, int size, int flags, long presentationTimeUs);

    void r(int index, com.google.android.gms.internal.ads.ke1 sample, long presentationTimeUs, int flags);

    void release();

    void releaseOutputBuffer(int index, long renderTimeNs);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int mode);

    void v(g4.j_2 listener, Handler handler);
}
