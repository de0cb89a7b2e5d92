/*
 * Builds a session: it opens private prefs, starts the native side, rejects a zero handle and
 * creates two providers bound to this session. It then starts main-thread work and a background
 * thread, each given the handle.
 */
package com.unity3d.coherence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Host for a single coherence session bound to a native handle. */
public final class CoherenceSession {

    /**
     * Volatile makes a write on one thread visible to readers on others, though this constructor
     * never assigns it.
     */
    public static volatile CoherenceSession instance;

    public final long nativeHandle;

    public final CommonAttributesProvider attributesProvider;
    public final CommonAttributesProvider metricsProvider;

    public CoherenceSession(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE);
        this.nativeHandle = CoherenceBridge.init(
                new Coherence(context, prefs),
                context,
                "0.3.0",
                2
        );
        // Zero signals failed native init. After reporting through okio.a_2.p, throw null raises
        // NullPointerException, so no session or provider ever holds handle 0.
        if (this.nativeHandle == 0L) {
            okio.a_2.p("native initialization returned null (source=2)");
            throw null;
        }
        this.attributesProvider = new CommonAttributesProvider(this);
        this.metricsProvider = new CommonAttributesProvider(this);
        // A RuntimeException here, including ClassCastException when the application context is
        // not an Application, is swallowed, so construction still finishes.
        try {
            final Application app = (Application) context.getApplicationContext();
            final com.google.android.exoplayer2.audio.k_2 task = new com.google.android.exoplayer2.audio.k_2(
                    this.nativeHandle,
                    app
            );
            // Runs the task inline when already on the main thread and posts it otherwise, so it
            // always runs on the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                new Handler(Looper.getMainLooper()).post(task);
            }
        } catch (RuntimeException ignored) {
        }
        try {
            final Thread t = new Thread(new e_2(this.nativeHandle), "udl-warm");
            // As a daemon, the warm-up thread never keeps the process alive on its own.
            t.setDaemon(true);
            t.start();
        } catch (Throwable ignored) {
        }
    }

}
