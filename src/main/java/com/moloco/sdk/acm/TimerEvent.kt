package com.moloco.sdk.acm

import com.moloco.sdk.acm.recorder.MetricsRecorder

/** Times one operation; [stop] records its duration as a metric event. */
class TimerEvent(val name: String) {
    private val startMs = System.currentTimeMillis()

    fun stop(recorder: MetricsRecorder, result: String): Long {
        val elapsed = System.currentTimeMillis() - startMs
        recorder.record(MetricEvent(name).withTag("result", result).withTag("duration_ms", elapsed.toString()))
        return elapsed
    }
}
