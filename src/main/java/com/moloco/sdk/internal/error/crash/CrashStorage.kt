package com.moloco.sdk.internal.error.crash

import android.content.Context
import android.os.Build
import com.moloco.sdk.internal.MolocoEndpoints
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.configs.ConfigProvider
import com.moloco.sdk.internal.error.crash.delivery.CrashReportDeliverer
import com.moloco.sdk.internal.error.crash.delivery.CrashReportUploadScheduler
import com.moloco.sdk.internal.error.crash.delivery.DeliveryResult
import androidx.work.ExistingWorkPolicy
import com.moloco.sdk.internal.error.crash.model.ReportEnvelope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import com.moloco.sdk.internal.error.crash.data.AnrDataWriter
import com.moloco.sdk.internal.error.crash.data.InsertResult
import com.moloco.sdk.internal.error.crash.model.CrashReport
import com.moloco.sdk.internal.error.crash.model.s_2
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb
import androidx.room.Room
import app.codec.MultiWrapper
import kotlinx.coroutines.runBlocking

/**
 * Keeps crash reports in the crash report database (through [CrashReportStore]) until they are
 * delivered: a crash is stored at once (the process is about to die), and delivered by the upload
 * worker or on a later run to the crash endpoint.
 */
class CrashStorage(
    context: Context,
    private val builder: CrashReportBuilder,
    private val recorder: CrashReportRecorder,
    private val tunables: () -> CrashReportingTunables,
    private val deliverer: CrashReportDeliverer,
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
    }, deliverer as CrashReportDeliverer)

    private val appContext = context.applicationContext
    @JvmField val reportDir: File = File(context.filesDir, "moloco_crash_reports")
    @JvmField val fallbackDir: File = File(context.cacheDir, "moloco_crash_reports")

    /** The crash report table (Room, `moloco-crash-reports-db`) through its DAO and store. */
    private val dao: MultiWrapper by lazy { MultiWrapper(crashReportDb(appContext).crashReportDao()) }
    private val store: CrashReportStore by lazy { CrashReportStore(dao, tunables) }

    /** Builds the report of [error] on [thread] and stores it; returns its row id or null. */
    fun capture(thread: Thread, error: Throwable, kind: String): Long? = try {
        val report = builder.createReport(error, thread, envelope(), System.currentTimeMillis())
        stored(store.insert(report, "crash", kind, System.currentTimeMillis()), kind)
            ?.also { scheduleUpload(it, report.eventUUID) }
    } catch (t: Throwable) {
        MolocoLogger.error("CrashStorage", "Could not store crash report", t)
        null
    }

    private fun stored(result: InsertResult, kind: String): Long? =
        (result as? InsertResult.Inserted)?.rowId?.also { recorder.recordCaptured(kind) }

    /** Stores an ANR report; its upload is scheduled by the reporter through [scheduleUpload]. */
    override fun insert(report: CrashReport, appVersion: String?, sessionId: String, nowMillis: Long): InsertResult =
        store.insert(report, "anr", "anr", nowMillis).also { stored(it, "anr") }

    /** Hands the upload of a new report to WorkManager; without WorkManager the next init delivers it. */
    fun scheduleUpload(rowId: Long, eventId: String) {
        try {
            CrashReportUploadScheduler(appContext).enqueue(rowId, eventId, 0L, ExistingWorkPolicy.KEEP)
        } catch (t: Throwable) {
            MolocoLogger.info("CrashStorage", "Crash report upload left to the next init: " + t.message)
        }
    }

    /** Delivers the report stored under [rowId] to [url] through the locator's deliverer. */
    suspend fun deliverRow(rowId: Long, via: String, url: String = MolocoEndpoints.crashUrl): DeliveryResult =
        withContext(Dispatchers.IO) { deliverer.deliver(rowId, via, url) }

    /** Reports waiting for delivery, oldest first. */
    fun pending(): List<s_2> = runBlocking { dao.getCrashReports().mapNotNull { dao.getCrashReport(it.id) } }

    /** Drops reports older than the tunables allow, then delivers the rest; returns how many went. */
    suspend fun processReports(): Int {
        store.deleteExpired(System.currentTimeMillis())
        return deliverReports(null)
    }

    /** Sends each stored report to the crash endpoint; a delivered report is deleted. */
    suspend fun deliverReports(config: ConfigProvider?): Int {
        if (config != null && !config.enabled) return 0
        val url = config?.url?.takeIf { it.isNotEmpty() } ?: MolocoEndpoints.crashUrl
        var delivered = 0
        for (row in dao.getCrashReports()) {
            val result = deliverRow(row.id, "init_scan", url)
            if (result is DeliveryResult.Delivered) delivered++
            if (result is DeliveryResult.Retry) break
        }
        return delivered
    }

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
}

/**
 * The shared crash report database, opened on first use. Inserts run on the crashing thread
 * (the process is about to die), so main-thread queries are allowed.
 */
@Synchronized
internal fun crashReportDb(context: Context): CrashReportDb = CrashReportDb.getInstance()
    ?: Room.databaseBuilder(context.applicationContext, CrashReportDb::class.java, CrashReportDb.DATABASE_NAME)
        .allowMainThreadQueries().build().also { CrashReportDb.setInstance(it) }
