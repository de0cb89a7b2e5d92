package com.moloco.sdk.internal.error.crash.model

/** One stored crash report row as read back for delivery (the JSON body is [json]). */
data class s_2(
    @JvmField val id: Long,
    @JvmField val eventId: String,
    @JvmField val json: String?,
    @JvmField val eventName: String,
    @JvmField val eventType: String,
    @JvmField val attempts: Int,
    @JvmField val notBeforeMs: Long,
    @JvmField val createdAtMs: Long,
)
