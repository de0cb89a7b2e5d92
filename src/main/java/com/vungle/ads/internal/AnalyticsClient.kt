package com.vungle.ads.internal

import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import com.vungle.ads.internal.util.VungleLog
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Collects the SDK's own metrics and errors. They wait in [pendingMetrics] and [pendingErrors] for the SDK's metrics upload,
 * which is not part of this build.
 */
object AnalyticsClient {
    private const val TAG = "AnalyticsClient"

    /** One recorded metric. */
    data class Metric(
        val metricType: Sdk.SDKMetric.SDKMetricType,
        val value: Long,
        val logEntry: LogEntry?,
        val meta: String?,
    )

    /** One recorded SDK error. */
    data class ErrorReport(val reason: Sdk.SDKError.Reason, val message: String, val logEntry: LogEntry?)

    @JvmField
    val pendingMetrics = ConcurrentLinkedQueue<Metric>()

    @JvmField
    val pendingErrors = ConcurrentLinkedQueue<ErrorReport>()

    fun sendError(reason: Sdk.SDKError.Reason, message: String, logEntry: LogEntry?) {
        pendingErrors.add(ErrorReport(reason, message, logEntry))
        VungleLog.debug(TAG, "error $reason $message")
    }

    /** Metric events are recorded like logMetric; other events are only logged. */
    fun sendEvent(event: AnalyticsEvent, logEntry: LogEntry?, message: String) {
        if (event is MetricEvent) {
            logMetric(event.metricType, event.metricValue ?: 0L, logEntry, message)
        } else {
            VungleLog.debug(TAG, "event ${event.javaClass.simpleName} $message")
        }
    }

    @JvmOverloads
    fun logMetric(
        metricType: Sdk.SDKMetric.SDKMetricType,
        timeTakenMs: Long = 0L,
        logEntry: LogEntry? = null,
        additionalErrorCodeString: String? = null,
    ) {
        pendingMetrics.add(Metric(metricType, timeTakenMs, logEntry, additionalErrorCodeString))
        VungleLog.debug(TAG, "metric $metricType value=$timeTakenMs meta=$additionalErrorCodeString")
    }
    /** Reports how an SDK job ended (its executor callback 0). */
    @JvmStatic
    fun a(job: com.vungle.ads.internal.executor.j_2) {
        VungleLog.debug(TAG, "job ${job.name} state=${job.state}")
    }
}
