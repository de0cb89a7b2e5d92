/*
 * Runnable that reports one frame statistic to the VideoRendererEventListener held in renderer.c.
 * Which constructor is used fixes the mode: (int, long) reports dropped frames, and (long, int)
 * reports the frame processing offset. Both events carry the same two stored values.
 */
package player.video;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2;

public final class FrameEventRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 selects onDroppedFrames and 1 selects
     * onVideoFrameProcessingOffset.
     */
    public final int mode;

    public final l0_2 renderer;

    public final int frameCount;

    public final long timestamp;

    /**
     * An int count followed by a long selects mode 0. For example, (renderer, 5, 1200L) reports 5
     * dropped frames over 1200.
     */
    public FrameEventRunnable(l0_2 renderer, int frameCount, long timestamp) {
        this.mode = 0;
        this.renderer = renderer;
        this.frameCount = frameCount;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // renderer.c is cast on every run, so it must hold a VideoRendererEventListener by
                // the time the task executes.
                Util.castNonNull((VideoRendererEventListener) this.renderer.c).onDroppedFrames(this.frameCount, this.timestamp);
                return;
            default:
                Util.castNonNull((VideoRendererEventListener) this.renderer.c).onVideoFrameProcessingOffset(this.timestamp, this.frameCount);
                return;
        }
    }

    /**
     * Putting the long first selects mode 1, so argument order alone decides the event. Swapping
     * the arguments at a call site changes which callback fires.
     */
    public FrameEventRunnable(l0_2 renderer, long timestamp, int frameCount) {
        this.mode = 1;
        this.renderer = renderer;
        this.timestamp = timestamp;
        this.frameCount = frameCount;
    }
}
