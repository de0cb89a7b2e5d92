package com.moloco.sdk.acm.eventprocessing

import android.content.Context

/**
 * The client-metrics event processor, built as (ops config, context). [a] is one processing pass
 * over the pending metric events; the request scheduler (app.core.MraidBridgeController in its
 * polling form) runs it on a fixed delay, and the lifecycle observer when the app goes to the
 * background. The upload itself is the metrics server's part, which the build has not.
 */
class c_2(@JvmField val config: Any?, @JvmField val context: Context?) {
    /** How many passes ran. */
    @JvmField
    val passes = java.util.concurrent.atomic.AtomicInteger()

    fun a() {
        passes.incrementAndGet()
    }
}
