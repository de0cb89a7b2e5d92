package com.vungle.ads.internal.util

import android.os.Handler
import android.os.Looper

/** Main-thread helpers. */
object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Runs [block] on the main thread, later (posted) even when called from it. */
    @JvmStatic
    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
