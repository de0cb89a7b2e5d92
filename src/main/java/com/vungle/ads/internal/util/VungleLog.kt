package com.vungle.ads.internal.util

import android.util.Log

/** The ad SDK's log: debug, warning and error lines under the caller's tag. */
object VungleLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }
}
