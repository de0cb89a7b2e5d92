package com.moloco.sdk.internal.error.crash.delivery

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import com.moloco.sdk.internal.MolocoLogger

internal class CrashReportUploadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            // The row id and event id are handed over through the worker's input data.
            val rowId = inputData.getLong("crash_report_row_id", -1L)
            val eventId = inputData.getString("crash_report_event_id")

            // Delivery gate from the last-known config stored in SharedPreferences;
            // null when no value has been stored yet.
            val deliveryEnabled: Boolean? = try {
                val prefs = applicationContext.getSharedPreferences(
                    "moloco_crash_reporting",
                    Context.MODE_PRIVATE,
                )
                // The contains check separates a stored false from a value that was never stored.
                // getBoolean alone would return the false default for both.
                if (prefs.contains("wm_delivery_enabled")) {
                    prefs.getBoolean("wm_delivery_enabled", false)
                } else {
                    null
                }
            } catch (_: Throwable) {
                null
            }

            // An explicit false is final: the work fails and is not retried.
            if (deliveryEnabled == false) {
                MolocoLogger.info("CrashReportUploadWorker", "Crash report delivery disabled by last-known config — stopping")
                return Result.failure()
            }
            // The config gate runs before the malformed-job check, so while the config is unknown
            // even a job without a row id is retried.
            if (deliveryEnabled == null) {
                MolocoLogger.info("CrashReportUploadWorker", "Crash report delivery deferred — config not yet known")
                // Retry until the attempt limit, then give up.
                return if (runAttemptCount >= 10) Result.failure() else Result.retry()
            }

            // Success, not failure, so WorkManager does not retry a job that can never deliver.
            if (rowId == -1L || eventId == null) {
                // Malformed job. No row to deliver.
                return Result.success()
            }

            val deliverer = WorkerDependencies.deliverer(applicationContext)
            // Dropped counts as success, so a dropped report is never retried.
            return when (val result = deliverer.deliver(rowId, "workmanager")) {
                is DeliveryResult.Delivered -> Result.success()
                is DeliveryResult.Dropped -> {
                    MolocoLogger.info("CrashReportUploadWorker", "Crash report dropped: ${result.reason}")
                    Result.success()
                }
                is DeliveryResult.Retry -> enqueueUpload(rowId, eventId, result.retryAt)
            }
        } catch (t: Throwable) {
            // Any failure is logged and retried until the attempt limit.
            MolocoLogger.error("CrashReportUploadWorker", "Crash report delivery attempt failed", t)
            // runAttemptCount starts at 0, so at most 11 runs happen before the work gives up.
            return if (runAttemptCount >= 10) Result.failure() else Result.retry()
        }
    }

    fun enqueueUpload(rowId: Long, eventId: String, retryAt: Long?): Result {
        val now = System.currentTimeMillis()
        // A null retry time, or one already in the past, falls back to WorkManager backoff instead
        // of scheduling a new job.
        return if (retryAt != null && retryAt > now) {
            val store = WorkerDependencies.store(applicationContext)
            // Example: retryAt is now plus 30000, so the delay is 30000 ms.
            val delayMs = retryAt - now
            // APPEND_OR_REPLACE queues the job after pending work of the same name, or replaces
            // that work if it has failed or been cancelled.
            store.enqueue(rowId, eventId, delayMs, ExistingWorkPolicy.APPEND_OR_REPLACE)
            // A new job is scheduled for the retry time; this run ends successfully.
            Result.success()
        } else {
            // No future retry time: fall back to WorkManager's retry backoff.
            Result.retry()
        }
    }
}
