package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.util.Clock;

/** Stand-in for an obfuscated media3 exoplayer interface of the shrunk build (a renderer's lifecycle hooks). */
public interface w2_2 {
    boolean f();

    void disable();

    void k(u0_2 player, Context context, Looper playbackLooper, Looper eventLooper, Clock clock);
}
