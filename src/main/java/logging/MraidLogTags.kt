package logging

import android.util.Log

/** Logs a formatted message under a tag; [error] picks the error level. */
object MraidLogTags {
    @JvmStatic
    fun log(tag: String?, format: String, error: Boolean, vararg args: Any?) {
        val message = String.format(format, *args)
        if (error) Log.e(tag ?: "", message) else Log.d(tag ?: "", message)
    }
}
