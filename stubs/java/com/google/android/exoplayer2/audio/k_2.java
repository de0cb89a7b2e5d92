package com.google.android.exoplayer2.audio;

import android.app.Application;

/**
 * Stand-in for an obfuscated many-role task of the shrunk build filed under ExoPlayer's package:
 * the coherence session's main-thread registration with the native library (not shipped). It
 * registers nothing.
 */
public final class k_2 implements Runnable {
    public k_2(long nativeHandle, Application application) {
    }

    @Override
    public void run() {
    }
}
