package player.video;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The video renderer's events posted to their listener, and a playback action's start and end. */
@RunWith(RobolectricTestRunner.class)
public class VideoRendererEventsTest {
    @Test
    public void rendererEventsAndActionsReachTheirListeners() {
        List<String> heard = new ArrayList<>();
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            public void onVideoEnabled(DecoderCounters c) { heard.add("enabled"); }
            public void onVideoDisabled(DecoderCounters c) { heard.add("disabled"); }
            public void onDroppedFrames(int count, long elapsedMs) { heard.add("dropped " + count + " in " + elapsedMs); }
            public void onVideoFrameProcessingOffset(long offsetUs, int frames) { heard.add("offset " + offsetUs + " over " + frames); }
        };
        Handler main = new Handler(Looper.getMainLooper());
        l0_2 events = new l0_2(main, listener);
        DecoderCounters counters = new DecoderCounters();
        events.enabled(counters);
        events.droppedFrames(3, 40L);
        events.reportVideoFrameProcessingOffset(1200L, 7);
        events.disabled(counters);
        new l0_2(null, listener).droppedFrames(1, 1L);
        ActionOwner owner = new ActionOwner(new PlaybackController(new PlaybackController.Callback() {
            public void onActionStart() { heard.add("action start"); }
            public void onActionEnd() { heard.add("action end"); }
        }));
        owner.perform(main, () -> heard.add("seek"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("enabled", "dropped 3 in 40", "offset 1200 over 7", "disabled",
                "action start", "seek", "action end"), heard);
    }
}
