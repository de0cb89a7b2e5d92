package com.vungle.ads.internal

import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import com.vungle.ads.internal.util.VungleLog
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Collects the SDK's own metrics. They wait in [pendingMetrics] for the SDK's metrics upload,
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

    @JvmField
    val pendingMetrics = ConcurrentLinkedQueue<Metric>()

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
}
