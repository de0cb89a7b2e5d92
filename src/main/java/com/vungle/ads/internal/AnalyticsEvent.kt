package com.vungle.ads.internal

import com.vungle.ads.internal.protos.Sdk

/** An event the SDK reports about itself. */
open class AnalyticsEvent

/** A metric event of [metricType], with an optional value (e.g. a duration in ms). */
class MetricEvent(val metricType: Sdk.SDKMetric.SDKMetricType) : AnalyticsEvent() {
    var metricValue: Long? = null
        private set

    fun setValue(value: Long) {
        metricValue = value
    }
}
