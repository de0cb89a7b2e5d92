package io.bidmachine.util

/** Hears how a click's url was handled. */
fun interface DeeplinkCallback {
    fun onResult(result: ProcessResult)
}
