package com.moloco.sdk.acm.recorder

import com.moloco.sdk.acm.MetricEvent
import java.util.concurrent.ConcurrentLinkedQueue

/** Records metric events; they wait in [pending] until the client-metrics upload takes them. */
open class MetricsRecorder {
    val pending: ConcurrentLinkedQueue<MetricEvent> = ConcurrentLinkedQueue()

    open fun record(event: MetricEvent) {
        pending.add(event)
    }

    fun a(event: MetricEvent) = record(event)

    /** Starts a timer event with this name. */
    fun startTimer(name: String) = com.moloco.sdk.acm.TimerEvent(name)

    /** Records a timer event's duration so far. */
    fun b(event: com.moloco.sdk.acm.TimerEvent) = event.stop(this, "done")
}
