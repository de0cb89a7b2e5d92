/*
 * Builds a HandlerTaskManager whose Handler posts onto the looper of the thread returned by
 * ErrorMessages.createHandlerThread.
 */
package io.bidmachine.rendering.internal.detector.brokencreative

import android.os.Handler
import io.bidmachine.rendering.model.ErrorMessages
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager

internal object BrokenCreativeTaskManagerProvider : Function0<HandlerTaskManager> {
    override fun invoke(): HandlerTaskManager {
        val handlerThread = ErrorMessages.createHandlerThread("BrokenCreativeDetectorTaskManager")
        // Tasks run on that thread's looper, not on the caller's thread.
        val handler = Handler(handlerThread.looper)
        return HandlerTaskManager(handler)
    }
}
