package androidx.media3.exoplayer;

import android.content.Context;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class r_2 {
    public int c;

    public r_2(Context context) {
    }
}
