package io.bidmachine.core

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object UiThread {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
