package androidx.media3.common;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
