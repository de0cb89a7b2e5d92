package io.bidmachine.media3.exoplayer;

import android.content.Context;

import com.google.android.gms.internal.ads.z5_2;

import io.bidmachine.media3.common.n0_2;
import io.bidmachine.media3.exoplayer.source.d0;

/**
 * Stand-in for the BidMachine SDK's repackaged media3 player (obfuscated): an idle player on an
 * empty timeline (e: its context, F: its audio-session holder); M(playWhenReady, reason) keeps
 * the request.
 */
public class r_2 implements io.bidmachine.media3.common.j0_2 {
    public Context e;
    public z5_2 F;
    public boolean playWhenReady;
    public final PlaybackInfo h0 = new PlaybackInfo();

    public void M(boolean playWhenReady, int reason) {
        this.playWhenReady = playWhenReady;
    }

    public n0_2 j() {
        return h0.a;
    }

    public void P() {
    }

    public boolean t() {
        return false;
    }

    public int e() {
        return -1;
    }

    public int f() {
        return -1;
    }

    public long h() {
        return 0;
    }

    public static final class PlaybackInfo {
        public final n0_2 a = new n0_2();
        public final d0 b = new d0(null, -1, -1, -1);
    }
}
