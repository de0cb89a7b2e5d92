package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): an asynchronous codec adapter; it configures and releases the codec. */
public class ci1 {
    public final MediaCodec a;
    public final Object[] parts;

    public ci1(MediaCodec codec, HandlerThread thread, Object callback, Object loudness) {
        a = codec;
        parts = new Object[] {thread, callback, loudness};
    }

    /** As the renderer's image-load callback: keeps where the loaded image goes. */
    public ci1(Object renderer, Object view, boolean lock, int scaleMode, Integer cornerRadius, Object border) {
        a = null;
        parts = new Object[] {renderer, view, lock, scaleMode, cornerRadius, border};
    }

    public static void p(ci1 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.a.configure(format, surface, crypto, flags);
        adapter.a.start();
    }

    public void release() {
        a.release();
    }
}
