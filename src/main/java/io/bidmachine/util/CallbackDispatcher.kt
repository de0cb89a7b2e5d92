package io.bidmachine.util

import io.bidmachine.rendering.utils.MainThreadRunner

/** Hands a result to a (possibly absent) callback on the main thread. */
object CallbackDispatcher {
    @JvmStatic
    fun dispatch(result: ProcessResult, callback: DeeplinkCallback?) {
        if (callback != null) MainThreadRunner.runOnMainThread { callback.onResult(result) }
    }
}
