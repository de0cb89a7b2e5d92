package r3;

import android.content.Context;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class a_2 {
    public a_2(Context context) {
    }
}
