package t3;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public interface j_2 {
    void onProgress(long requestLength, long bytesCached, long newBytesCached);
}
