/*
 * Supplies a DefaultHandlerTaskManager from its no-argument constructor on each invoke.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import io.bidmachine.util.taskmanager.handler.DefaultHandlerTaskManager

internal object ClickTaskManagerProvider : Function0<DefaultHandlerTaskManager> {
    override fun invoke(): DefaultHandlerTaskManager =
        DefaultHandlerTaskManager()
}
