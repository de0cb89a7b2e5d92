package io.bidmachine.util.log

import android.util.Log

/** The viewability tracker's log: [c] writes a lazily built message under the tag (a default when null). */
class d_2 {
    fun c(tag: String?, message: () -> Any?) {
        Log.d(tag ?: "ViewabilityTracker", message().toString())
    }
}
