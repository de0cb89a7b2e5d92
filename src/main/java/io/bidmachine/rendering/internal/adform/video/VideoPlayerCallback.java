package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.util.MessageFormatter;

/** Where a video player reports to: its listener. */
public final class VideoPlayerCallback {

    /** What the video ad form hears from its player. */
    public interface Listener {
        void onReady();

        void onStarted();

        void onPaused();

        void onProgress(long positionMs, long durationMs);

        void onCompleted();

        void onVolumeChanged(float volume);

        void onError(MessageFormatter error);
    }

    public final Listener listener;

    public VideoPlayerCallback(Listener listener) {
        this.listener = listener;
    }
}
