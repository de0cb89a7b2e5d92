package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.util.Clock;

/** Stand-in for an obfuscated media3 exoplayer class of the shrunk build: a renderer hook that does nothing. */
public class a0_2 implements w2_2 {
    public boolean f() {
        return true;
    }

    public void disable() {
    }

    public void k(u0_2 player, Context context, Looper playbackLooper, Looper eventLooper, Clock clock) {
    }
}
