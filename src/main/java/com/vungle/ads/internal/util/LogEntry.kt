package com.vungle.ads.internal.util

/** Context attached to the SDK's logs and metrics: the placement and ad it concerns. */
data class LogEntry(
    val placementRefId: String? = null,
    val creativeId: String? = null,
    val eventId: String? = null,
)
