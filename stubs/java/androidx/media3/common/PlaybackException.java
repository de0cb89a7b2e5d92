package androidx.media3.common;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
