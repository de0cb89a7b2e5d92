package io.bidmachine.iab.mraid

import android.util.Log

/** MRAID's log. */
object MraidLog {
    @JvmStatic
    fun error(tag: String, t: Throwable) {
        Log.e(tag, t.toString())
    }
}
