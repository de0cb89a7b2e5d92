package com.moloco.sdk.acm.services

import android.util.Log

/** The client metrics' logger. */
object d_2 {
    @JvmStatic fun b(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic fun c(tag: String, message: String, error: Throwable?, flags: Int) {
        Log.e(tag, message, error)
    }
}
