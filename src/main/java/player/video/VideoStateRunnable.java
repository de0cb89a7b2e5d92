/*
 * Runnable that reports a video decoder being enabled or disabled to the
 * VideoRendererEventListener held in renderer.c, passing the DecoderCounters along. Mode 0 sends
 * onVideoEnabled, and every other mode sends onVideoDisabled.
 */
package player.video;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.DecoderCounters;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2;

public final class VideoStateRunnable implements Runnable {
    public final int mode;
    public final l0_2 renderer;
    /**
     * The same instance is passed to the listener rather than a copy, so the listener reads
     * whatever values the counters hold when it runs.
     */
    public final DecoderCounters counters;

    /**
     * Unlike FrameEventRunnable, the mode is an explicit argument and no value is rejected.
     */
    public VideoStateRunnable(l0_2 renderer, DecoderCounters counters, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                l0_2 renderer = this.renderer;
                DecoderCounters counters = this.counters;
                Util.castNonNull((VideoRendererEventListener) renderer.c).onVideoEnabled(counters);
                return;
            // This branch serves every nonzero mode.
            default:
                l0_2 renderer2 = this.renderer;
                DecoderCounters counters2 = this.counters;
                // Empty lock makes the counters' latest updates visible to this thread.
                synchronized (counters2) {
                }
                Util.castNonNull((VideoRendererEventListener) renderer2.c).onVideoDisabled(counters2);
                return;
        }
    }
}
