package t3;

import java.io.IOException;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class k_2 {
    public volatile boolean j;

    public k_2(f_2 dataSource, s3.k_2 dataSpec, j_2 progressListener) {
    }

    /** Caches the data: nothing is fetched. */
    public void a() throws IOException {
    }
}
