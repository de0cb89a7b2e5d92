package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import player.video.FrameEventRunnable;
import player.video.VideoStateRunnable;

/**
 * The video renderer's event dispatcher of the bundled player (a shrunk-build name): posts each
 * renderer event to the listener ({@code c}) on the listener's handler ({@code b}). Without a
 * handler nothing is posted.
 */
public final class l0_2 {
    public final Handler b;
    public final VideoRendererEventListener c;

    /** As the shrunk build's emoji2 edit-text helper (emoji2 not served): nothing to post. */
    public l0_2(android.widget.EditText editText) {
        this((Handler) null, null);
    }

    /** The HTTP role: a request ready to run on a client. */
    private request.RequestBuilder request;
    private client.WebClient client;

    public l0_2(request.RequestBuilder request, client.WebClient client) {
        this.b = null;
        this.c = null;
        this.request = request;
        this.client = client;
    }

    /** Runs the request on the client and gives its response. */
    /** The body a finished request answered (as a network callback hands it on). */
    public String response;

    public void onSuccess(String body) {
        this.response = body;
    }

    public client.WebResponse B() throws java.io.IOException {
        return client.execute(request);
    }

    public l0_2(Handler handler, VideoRendererEventListener listener) {
        this.b = listener != null ? handler : null;
        this.c = listener;
    }

    private void post(Runnable event) {
        if (b != null) {
            b.post(event);
        }
    }

    public void enabled(DecoderCounters counters) {
        post(new VideoStateRunnable(this, counters, 0));
    }

    public void disabled(DecoderCounters counters) {
        counters.ensureUpdated();
        post(new VideoStateRunnable(this, counters, 1));
    }

    public void droppedFrames(int droppedFrameCount, long elapsedMs) {
        post(new FrameEventRunnable(this, droppedFrameCount, elapsedMs));
    }

    public void videoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        post(new player.video.VideoEventRunnable(0, this, videoSize));
    }

    public void videoCodecError(Exception e) {
        post(new player.video.VideoEventRunnable(1, this, e));
    }

    public void decoderReleased(String decoderName) {
        post(new player.video.VideoEventRunnable(2, this, decoderName));
    }

    public void reportVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
        post(new FrameEventRunnable(this, totalProcessingOffsetUs, frameCount));
    }
}
