package io.bidmachine.rendering.internal.adform.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import io.bidmachine.rendering.RenderingParameters;
import io.bidmachine.rendering.internal.adform.video.player.exo.ExoVideoPlayer;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.util.MessageFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** The video ad's player over the served media3: a local WAV file prepared and played to its end, its audio focus given back; its end dismisses the ad. */
@RunWith(RobolectricTestRunner.class)
public class ExoVideoPlayerTest {
    static final class Recorder implements VideoPlayerCallback.Listener {
        final List<String> events = new ArrayList<>();
        public void onReady() { events.add("ready"); }
        public void onStarted() { events.add("started"); }
        public void onPaused() { events.add("paused"); }
        public void onProgress(long positionMs, long durationMs) { if (!events.contains("progress")) events.add("progress"); }
        public void onCompleted() { events.add("completed"); }
        public void onVolumeChanged(float volume) { events.add("volume " + volume); }
        public void onError(MessageFormatter error) { events.add("error"); }
    }

    static File wav(Context context, int samples) throws Exception {
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        File file = new File(context.getCacheDir(), "creative.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    static void idleUntil(List<String> events, String event) {
        long end = SystemClock.uptimeMillis() + 10_000;
        while (!events.contains(event) && SystemClock.uptimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(5); } catch (InterruptedException e) { return; }
        }
    }

    @Test
    public void playsLocalMediaToItsEnd() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ExoVideoPlayer player = new ExoVideoPlayer(context);
        Recorder recorder = new Recorder();
        player.setCallback(new VideoPlayerCallback(recorder));
        player.setDataSource(Uri.fromFile(wav(context, 4000)));
        player.prepare();
        idleUntil(recorder.events, "ready");
        assertEquals(500, player.getDuration());
        player.setVolume(0.5f);
        player.play();
        idleUntil(recorder.events, "completed");
        // the audio focus taken for the sound is given back once the video has ended
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertNotNull(org.robolectric.Shadows.shadowOf(audio).getLastAbandonedAudioFocusRequest());
        player.release();
        assertEquals(List.of("ready", "volume 0.5", "started", "progress"), recorder.events.subList(0, 4));
        assertTrue(recorder.events.toString(), recorder.events.contains("completed"));
    }

    @Test
    public void videoEndDismissesItsAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdController ad = new AdController(activity, new AdController.AdData("cfg", null),
                new RenderingParameters(Uri.fromFile(wav(activity, 800)).toString(), true), new AdController.Listener() {
            public void onAdShown(AdController c) { events.add("shown"); }
            public void onAdClicked(AdController c, String url) { }
            public void onAdClosed(AdController c) { events.add("closed"); }
            public void onAdDismissed(AdController c, boolean byUser) { events.add("dismissed " + byUser); }
        });
        ad.show(activity, "video");
        idleUntil(events, "dismissed false");
        assertEquals(List.of("shown", "dismissed false"), events);
        assertFalse(ad.getPresenter().getViewHolder().getViewReference().get().isAttachedToWindow());
    }
}
