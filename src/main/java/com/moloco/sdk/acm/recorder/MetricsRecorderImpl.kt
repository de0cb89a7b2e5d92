package com.moloco.sdk.acm.recorder

import com.moloco.sdk.acm.MetricEvent

/** Records timed and counted metrics; a timer carries its start time until it is recorded. */
class MetricsRecorderImpl : MetricsRecorder() {
    private val starts = java.util.IdentityHashMap<MetricEvent, Long>()

    fun startTimerEvent(name: String): MetricEvent =
        MetricEvent(name).also { synchronized(starts) { starts[it] = System.currentTimeMillis() } }

    fun recordTimerEvent(timer: MetricEvent) {
        val start = synchronized(starts) { starts.remove(timer) }
        if (start != null) timer.withTag("DurationMs", (System.currentTimeMillis() - start).toString())
        record(timer)
    }

    fun recordCountEvent(event: MetricEvent) = record(event)
}
