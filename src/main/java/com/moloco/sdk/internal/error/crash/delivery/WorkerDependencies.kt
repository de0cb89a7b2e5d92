package com.moloco.sdk.internal.error.crash.delivery

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Data
import com.moloco.sdk.internal.error.crash.CrashStorage
import com.moloco.sdk.publisher.Moloco
import java.util.concurrent.TimeUnit

/**
 * Delivers one stored crash report (by its row id) to the crash endpoint; without a network the
 * report waits (retry).
 */
class CrashReportDeliverer(private val storage: () -> CrashStorage, private val isNetworkAvailable: () -> Any?) {
    constructor(storage: CrashStorage) : this({ storage }, { true })

    /** The locator's deliverer: it delivers from the SDK's crash storage, checking the network first. */
    constructor(
        store: Any?, client: Any?, userAgent: () -> Any?, isNetworkAvailable: () -> Any?,
        tunables: () -> Any?, recordOutcome: (Any?, Any?) -> Any?,
    ) : this({ Moloco.crashStorage(appcontext.ContextProvider.get(null)) }, isNetworkAvailable)

    suspend fun deliver(rowId: Long, via: String): DeliveryResult =
        if (isNetworkAvailable() == false) DeliveryResult.Retry(null) else storage().deliverRow(rowId, via)
}

/** Puts crash report uploads on WorkManager, one unique job per report. */
class CrashReportUploadScheduler(private val context: Context) {
    fun enqueue(rowId: Long, eventId: String, delayMs: Long, policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequest.Builder(CrashReportUploadWorker::class.java)
            .setInputData(Data.Builder().putLong("crash_report_row_id", rowId).putString("crash_report_event_id", eventId).build())
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("moloco_crash_report_$rowId", policy, request)
    }
}

/** What the upload worker (made by WorkManager, not by the SDK) gets its helpers from. */
internal object WorkerDependencies {
    fun deliverer(context: Context): CrashReportDeliverer = CrashReportDeliverer(Moloco.crashStorage(context))

    fun store(context: Context): CrashReportUploadScheduler = CrashReportUploadScheduler(context)
}
