package io.bidmachine.media3.exoplayer;

import android.content.Context;

import com.google.android.gms.internal.ads.z5_2;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: the player (e: its context, F: its audio-session holder); M(playWhenReady, reason) keeps the request. */
public class r_2 {
    public Context e;
    public z5_2 F;
    public boolean playWhenReady;

    public void M(boolean playWhenReady, int reason) {
        this.playWhenReady = playWhenReady;
    }
}
