package com.moloco.sdk.internal.error.crash.data

/** A stored report waiting for delivery: its row id, event id and the time before which it is not retried. */
data class CrashReportWithAttempts(@JvmField val id: Long, @JvmField val eventId: String, @JvmField val notBeforeMs: Long)
