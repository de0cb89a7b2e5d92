package com.moloco.sdk.internal.error.crash.data

import com.moloco.sdk.internal.error.crash.model.CrashReport

/** Stores an ANR report for later delivery. */
interface AnrDataWriter {
    fun insert(report: CrashReport, appVersion: String?, sessionId: String, nowMillis: Long): InsertResult
}

/** The outcome of storing a report. */
sealed class InsertResult {
    class Inserted(val rowId: Long) : InsertResult()
    object TooLarge : InsertResult()
    object Failed : InsertResult()
}
