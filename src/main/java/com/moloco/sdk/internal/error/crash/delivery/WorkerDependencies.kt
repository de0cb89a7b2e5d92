package com.moloco.sdk.internal.error.crash.delivery

import android.content.Context
import ads.internal.ConfigBlockHandler
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Data
import com.google.android.gms.internal.ads.ms
import com.moloco.sdk.internal.error.crash.CrashReportingTunables
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import scheduler.SchedulerImpl
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Delivers one stored crash report (by its row id): posts its JSON through the uploader's HTTP
 * client to its URL with the User-Agent the provider gives; without a network, or on a server
 * error, the report waits (retry); a report at the tunables' attempt limit or refused (4xx) is
 * dropped. Each outcome is recorded; a delivered or dropped report is deleted.
 */
class CrashReportDeliverer internal constructor(
    private val store: CrashReportStore, private val uploader: ms, private val userAgent: () -> Any?,
    private val isNetworkAvailable: () -> Any?, private val tunables: () -> Any?,
    private val recordOutcome: (Any?, Any?) -> Any?,
) {
    suspend fun deliver(rowId: Long, via: String, url: String? = uploader.url): DeliveryResult {
        val result = if (isNetworkAvailable() == false) DeliveryResult.Retry(null) else upload(rowId, url)
        recordOutcome(result, via)
        if (result !is DeliveryResult.Retry) store.deleteById(rowId)
        return result
    }

    private suspend fun upload(rowId: Long, url: String?): DeliveryResult {
        val row = store.getById(rowId) ?: return DeliveryResult.Dropped("no stored report $rowId")
        if (row.attempts >= (tunables() as CrashReportingTunables).maxDeliveryAttempts) return DeliveryResult.Dropped("attempt limit")
        val client = (uploader.scheduler as? SchedulerImpl)?.client ?: uploader.scheduler as HttpClient
        return try {
            val code = client.post(url.orEmpty()) {
                header(HttpHeaders.UserAgent, userAgent()?.toString())
                contentType(ContentType.Application.Json)
                setBody(row.json.orEmpty())
            }.status.value
            when (code) {
                in 200..299 -> DeliveryResult.Delivered
                in 400..499 -> DeliveryResult.Dropped("HTTP $code")
                else -> DeliveryResult.Retry(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DeliveryResult.Retry(null)
        }
    }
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
    /** The first commit's builder of the worker's deliverer: ConfigBlockHandler role 20. */
    fun deliverer(context: Context): CrashReportDeliverer = ConfigBlockHandler(20).invoke(context) as CrashReportDeliverer

    fun store(context: Context): CrashReportUploadScheduler = CrashReportUploadScheduler(context)
}
