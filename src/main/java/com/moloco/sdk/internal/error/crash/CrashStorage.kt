package com.moloco.sdk.internal.error.crash

import android.content.Context
import android.os.Build
import com.moloco.sdk.internal.MolocoEndpoints
import com.moloco.sdk.internal.MolocoHttp
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.configs.ConfigProvider
import com.moloco.sdk.internal.error.crash.delivery.CrashReportUploadScheduler
import com.moloco.sdk.internal.error.crash.delivery.DeliveryResult
import androidx.work.ExistingWorkPolicy
import com.moloco.sdk.internal.error.crash.model.ReportEnvelope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import com.moloco.sdk.internal.error.crash.data.AnrDataWriter
import com.moloco.sdk.internal.error.crash.data.InsertResult
import com.moloco.sdk.internal.error.crash.model.CrashReport

/**
 * Keeps crash reports as files until they are delivered: a crash is written at once (the process
 * is about to die), and delivered on a later run to the crash endpoint.
 */
class CrashStorage(
    context: Context,
    private val builder: CrashReportBuilder,
    private val recorder: CrashReportRecorder,
    private val tunables: () -> CrashReportingTunables,
) : AnrDataWriter {
    /**
     * The locator's storage: tunables from the remote config the init answer delivered; the
     * other services are the locator's own (reports are kept as files here).
     */
    constructor(
        context: Context, builder: CrashReportBuilder, store: Any?, scheduler: Any?, deliverer: Any?,
        configService: com.moloco.sdk.internal.services.config.ConfigService, deviceInfo: Any?, appInfo: Any?,
        storageInfo: Any?, session: Any?, recorder: CrashReportRecorder, anrReporter: Any?,
    ) : this(context, builder, recorder, {
        configService.getConfig(ConfigProvider::class.java, com.moloco.sdk.internal.configs.CrashTunablesHolder.defaultTunables).crashReportingTunables
    })

    private val appContext = context.applicationContext
    @JvmField val reportDir: File = File(context.filesDir, "moloco_crash_reports")
    @JvmField val fallbackDir: File = File(context.cacheDir, "moloco_crash_reports")

    /** Builds the report of [error] on [thread] and writes it; returns the file or null. */
    fun capture(thread: Thread, error: Throwable, kind: String): File? = try {
        val report = builder.createReport(error, thread, envelope(), System.currentTimeMillis())
        val json = toJson(report, kind, thread.name).toString()
        write(json, kind)?.also { scheduleUpload(it.first, report.eventUUID) }?.second
    } catch (t: Throwable) {
        MolocoLogger.error("CrashStorage", "Could not store crash report", t)
        null
    }

    private fun toJson(report: CrashReport, kind: String, threadName: String): JSONObject = JSONObject()
        .put("event_id", report.eventUUID)
        .put("timestamp", report.timestamp)
        .put("kind", kind)
        .put("thread", threadName)
        .put("exceptions", JSONArray(report.exception.values.map {
            JSONObject().put("type", it.type).put("value", it.value).put("module", it.module)
        }))

    private var nextRow = 0L

    /** Writes [json] as a new report file; null when it is over the size cap. */
    private fun write(json: String, kind: String): Pair<Long, File>? {
        if (json.length > tunables().maxReportChars) return null
        val dir = if (reportDir.isDirectory || reportDir.mkdirs()) reportDir else fallbackDir.also { it.mkdirs() }
        trim(dir)
        val rowId = System.currentTimeMillis() * 1000 + (nextRow++ % 1000)
        val file = File(dir, "$rowId.json").also { it.writeText(json) }
        recorder.recordCaptured(kind)
        return rowId to file
    }

    /** Stores an ANR report; its upload is scheduled by the reporter through [scheduleUpload]. */
    override fun insert(report: CrashReport, appVersion: String?, sessionId: String, nowMillis: Long): InsertResult = try {
        val json = toJson(report, "anr", "main").put("app_version", appVersion).put("session_id", sessionId).toString()
        write(json, "anr")?.let { InsertResult.Inserted(it.first) } ?: InsertResult.TooLarge
    } catch (t: Throwable) {
        MolocoLogger.error("CrashStorage", "Could not store ANR report", t)
        InsertResult.Failed
    }

    /** Hands the upload of a new report to WorkManager; without WorkManager the next init delivers it. */
    fun scheduleUpload(rowId: Long, eventId: String) {
        try {
            CrashReportUploadScheduler(appContext).enqueue(rowId, eventId, 0L, ExistingWorkPolicy.KEEP)
        } catch (t: Throwable) {
            MolocoLogger.info("CrashStorage", "Crash report upload left to the next init: " + t.message)
        }
    }

    /** Delivers the report stored under [rowId]; a missing report is dropped. */
    fun deliverRow(rowId: Long, via: String): DeliveryResult {
        val file = pending().firstOrNull { it.name == "$rowId.json" }
            ?: return DeliveryResult.Dropped("no stored report $rowId")
        val result = deliver(MolocoEndpoints.crashUrl, file)
        recorder.onDeliveryResult(result, via)
        if (result !is DeliveryResult.Retry) file.delete()
        return result
    }

    private fun trim(dir: File) {
        val files = stored(dir)
        val excess = files.size - tunables().maxStoredReports + 1
        if (excess > 0) files.sortedBy { it.lastModified() }.take(excess).forEach { it.delete() }
    }

    private fun stored(dir: File): List<File> = dir.listFiles { f -> f.name.endsWith(".json") }?.toList().orEmpty()

    fun envelope(): ReportEnvelope {
        val pkg = appContext.packageName
        val version = try {
            appContext.packageManager.getPackageInfo(pkg, 0).versionName
        } catch (_: Exception) {
            null
        }
        return ReportEnvelope(null, pkg, null, version, null, null, null, null, null, null, null, null, null,
            "Android", Build.VERSION.SDK_INT, Build.VERSION.RELEASE, null, null, null, android.os.Process.myPid())
    }

    /** Reports waiting for delivery, oldest first. */
    fun pending(): List<File> = (stored(reportDir) + stored(fallbackDir)).sortedBy { it.lastModified() }

    /** Drops reports older than the tunables allow, then delivers the rest; returns how many went. */
    suspend fun processReports(): Int {
        val ttl = tunables().reportTtlMs
        val now = System.currentTimeMillis()
        pending().filter { now - it.lastModified() > ttl }.forEach { it.delete() }
        return deliverReports(null)
    }

    /** Sends each stored report to the crash endpoint; a delivered report is deleted. */
    suspend fun deliverReports(config: ConfigProvider?): Int = withContext(Dispatchers.IO) {
        if (config != null && !config.enabled) return@withContext 0
        val url = config?.url?.takeIf { it.isNotEmpty() } ?: MolocoEndpoints.crashUrl
        var delivered = 0
        for (file in pending()) {
            val result = deliver(url, file)
            recorder.onDeliveryResult(result, "init_scan")
            if (result is DeliveryResult.Delivered || result is DeliveryResult.Dropped) file.delete()
            if (result is DeliveryResult.Delivered) delivered++
            if (result is DeliveryResult.Retry) break
        }
        delivered
    }

    private fun deliver(url: String, file: File): DeliveryResult = try {
        val code = MolocoHttp.postJson(url, file.readText()).first
        when (code) {
            in 200..299 -> DeliveryResult.Delivered
            in 400..499 -> DeliveryResult.Dropped("HTTP $code")
            else -> DeliveryResult.Retry(null)
        }
    } catch (e: Exception) {
        DeliveryResult.Retry(null)
    }
}
