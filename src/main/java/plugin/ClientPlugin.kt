package plugin

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.error.crash.CrashStorage

/**
 * The crash reporter the SDK's crash handler calls: the filters pick the crashes that concern the
 * SDK, and the storage (got through a provider, when the crash comes) keeps them for delivery.
 */
class ClientPlugin(
    private val filters: List<(Throwable) -> Boolean>,
    private val storageProvider: () -> Any?,
    private val recorder: MetricsRecorder?,
) {
    fun report(thread: Thread, error: Throwable) {
        if (filters.all { it(error) }) {
            (storageProvider() as CrashStorage?)?.capture(thread, error, "crash")
        }
    }
}
