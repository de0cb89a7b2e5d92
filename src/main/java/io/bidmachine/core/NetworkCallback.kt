package io.bidmachine.core

/** Hears how a request ended: its result, or the error. */
interface NetworkCallback {
    fun onSuccess(data: Any?)
    fun onFail(data: Any?)
}
