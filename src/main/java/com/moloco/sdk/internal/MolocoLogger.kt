package com.moloco.sdk.internal

import android.util.Log

/** The SDK's logger: every line goes to logcat under a "Moloco" prefix on the caller's tag. */
object MolocoLogger {
    private const val PREFIX = "Moloco"

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String, msg: String, t: Throwable? = null) {
        Log.d("$PREFIX$tag", msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String, msg: String, t: Throwable? = null) {
        Log.i("$PREFIX$tag", msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, msg: String, t: Throwable? = null) {
        Log.w("$PREFIX$tag", msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, t: Throwable? = null) {
        Log.e("$PREFIX$tag", msg, t)
    }
}
