package io.bidmachine.util

import io.bidmachine.rendering.utils.MainThreadRunner

/** Hands a click's resolved intent (or why there is none) to its callback on the main thread. */
object TaskManager {
    @JvmStatic
    fun dispatch(intent: android.content.Intent, callback: ClickSuspendFunction) {
        MainThreadRunner.runOnMainThread { callback.onIntent(intent) }
    }

    @JvmStatic
    fun dispatch(error: TaskError, callback: ClickSuspendFunction) {
        CallbackDispatcher.dispatch(ProcessResult.FAILURE, callback)
    }
}
