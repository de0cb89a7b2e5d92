package com.moloco.sdk.internal.error.crash.delivery

import androidx.work.ExistingWorkPolicy
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentWorkScheduler

/** Schedules the upload of one stored crash report. */
interface CrashReportScheduler {
    fun schedule(rowId: Long, eventId: String, delayMs: Long)
}

/** Schedules uploads as persistent work (WorkManager), one unique job per report; keeps a scheduled one. */
class CrashReportSchedulerImpl(private val workScheduler: PersistentWorkScheduler, private val store: Any?) : CrashReportScheduler {
    override fun schedule(rowId: Long, eventId: String, delayMs: Long) =
        workScheduler.uploads.enqueue(rowId, eventId, delayMs, ExistingWorkPolicy.KEEP)
}
