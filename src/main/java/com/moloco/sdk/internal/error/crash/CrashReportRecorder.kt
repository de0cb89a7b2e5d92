package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.error.crash.delivery.DeliveryResult

/** Counts crash-report events as client metrics. */
class CrashReportRecorder(val recorder: MetricsRecorder) {
    fun record(event: String) {
        recorder.record(MetricEvent(event))
    }

    fun recordCaptured(kind: String) {
        recorder.record(MetricEvent("crash_report_captured").withTag("kind", kind))
    }

    fun onDeliveryResult(result: DeliveryResult, via: String) {
        val outcome = when (result) {
            is DeliveryResult.Delivered -> "delivered"
            is DeliveryResult.Dropped -> "dropped"
            is DeliveryResult.Retry -> "retry"
        }
        recorder.record(MetricEvent("crash_report_delivery").withTag("outcome", outcome).withTag("via", via))
    }
}
