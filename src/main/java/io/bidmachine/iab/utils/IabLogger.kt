package io.bidmachine.iab.utils

import android.util.Log

/** The IAB part's log: a priority (android.util.Log levels), a tag and a message. */
class IabLogger {
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    companion object {
        @JvmField
        val instance = IabLogger()
    }
}
