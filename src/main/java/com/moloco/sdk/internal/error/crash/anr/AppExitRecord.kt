package com.moloco.sdk.internal.error.crash.anr

import java.io.InputStream

/** One process exit record: why and when the process ended, and its trace when Android kept one. */
class AppExitRecord(
    val reason: Int,
    val timestampMs: Long,
    val description: String?,
    val importance: Int,
    private val traceSource: () -> InputStream?,
) {
    fun openTraceProvider(): InputStream? = traceSource()
}
