package player.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Video renderer events posted by the dispatcher reach the listener on its handler; the decoder thread decodes until released. */
@RunWith(RobolectricTestRunner.class)
public class VideoEventRunnableTest {

    @Test
    public void dispatcherPostsSizeErrorAndReleaseToTheListener() {
        List<Object> heard = new ArrayList<>();
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                heard.add(videoSize);
            }

            @Override
            public void onVideoCodecError(Exception videoCodecError) {
                heard.add(videoCodecError);
            }

            @Override
            public void onVideoDecoderReleased(String decoderName) {
                heard.add(decoderName);
            }
        };
        l0_2 dispatcher = new l0_2(new Handler(Looper.getMainLooper()), listener);
        VideoSize size = new VideoSize(640, 360);
        Exception error = new IllegalStateException("codec");
        dispatcher.videoSizeChanged(size);
        dispatcher.videoCodecError(error);
        dispatcher.decoderReleased("c2.video");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, heard.size());
        assertSame(size, heard.get(0));
        assertSame(error, heard.get(1));
        assertEquals("c2.video", heard.get(2));
    }

    @Test
    public void decoderThreadLoopsUntilTheDecoderIsReleased() throws Exception {
        AtomicInteger buffers = new AtomicInteger(3);
        io.bidmachine.media3.decoder.e_2 dec = new io.bidmachine.media3.decoder.e_2() {
            @Override
            public boolean l() {
                return buffers.decrementAndGet() > 0;
            }
        };
        decoder.DecoderThread thread = new decoder.DecoderThread(dec, 1);
        assertEquals("ExoPlayer:SimpleDecoder", thread.getName());
        thread.start();
        thread.join(5000);
        assertEquals(0, buffers.get());
    }
}
