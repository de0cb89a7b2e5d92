package player.video;

/** A video player's count of playback steps still pending (each posted step takes one off). */
public final class PlaybackState {
    public int pendingCount;
}
