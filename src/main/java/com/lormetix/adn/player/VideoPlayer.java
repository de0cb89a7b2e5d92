package com.lormetix.adn.player;

/** Playback events of the SDK's video player. */
public final class VideoPlayer {
    private VideoPlayer() {
    }

    public abstract static class PlaybackListener {
        public void onVideoPlay() {
        }

        public void onVideoStuck(long stuckDuration) {
        }

        public void onVideoStartTimeout() {
        }
    }
}
