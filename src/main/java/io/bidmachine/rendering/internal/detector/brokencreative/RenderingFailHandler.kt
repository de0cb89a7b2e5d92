package io.bidmachine.rendering.internal.detector.brokencreative

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Checks an ad's screenshot for a broken creative: each algorithm runs as a [DetectionTask] on
 * [executor]; [onComplete] gets the [result] when all are done.
 */
class RenderingFailHandler(
    @JvmField val algorithms: List<(android.graphics.Bitmap) -> Any?>,
    @JvmField val scale: Double,
    private val service: ExecutorService,
    @JvmField val onComplete: (Any?) -> Unit
) {
    @JvmField
    val runningTasks: MutableSet<DetectionTask> = java.util.Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val finished = AtomicBoolean()

    @JvmField
    var result: Any? = null

    @JvmField
    val executor = Submitter()

    inner class Submitter {
        /** False when the task could not be queued. */
        fun submit(task: DetectionTask): Boolean = runCatching { service.execute(task) }.isSuccess
    }
}
