package com.moloco.sdk.acm

/** A named client metric with string tags; recorded through a MetricsRecorder. */
class MetricEvent(val name: String) {
    val tags: MutableMap<String, String> = LinkedHashMap()

    fun withTag(key: String, value: String): MetricEvent {
        tags[key] = value
        return this
    }

    fun a(key: String, value: String): MetricEvent = withTag(key, value)

    fun addAttribute(key: String, value: String): MetricEvent = withTag(key, value)

    override fun toString(): String = "MetricEvent(name=$name, tags=$tags)"
}
