package io.bidmachine.core

import android.util.Log
import io.bidmachine.utils.lazy.b_2

/** The SDK's log: a message built only when logging is on, and errors. */
object Logger {
    @JvmStatic
    @Volatile
    var isLoggingEnabled = false

    @JvmStatic
    fun log(message: b_2<*>) {
        if (isLoggingEnabled) Log.d("BidMachine", message.get_2().toString())
    }

    @JvmStatic
    fun error(t: Throwable) {
        Log.e("BidMachine", t.toString())
    }
}
