package s3;

import android.content.Context;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class l_2 {
    public l_2(Context context, n_2 upstreamFactory) {
    }
}
