package io.bidmachine.util.log

import android.util.Log

/** A debug log that builds its message only when written. */
open class b_2 {
    fun c(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
