package androidx.media3.common;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class MediaItem {
    public final String uri;

    private MediaItem(String uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
