/*
 * Turns ANR process exits reported by the platform into stored crash reports, with a cap on how
 * many are stored per scan. reportAnrs reads a saved timestamp watermark and fetches exit records
 * on API 30 and up. It keeps ANR exits newer than both the watermark and a max-age cutoff, and
 * walks them oldest first. For each one, buildReport parses the exit's trace into thread
 * snapshots, requires a main thread with the SigQuit marker, and builds a CrashReport from those
 * threads plus fields copied from the caller's base envelope. Inserted rows go to addHandlerEntry,
 * and the watermark moves past each handled record so later scans skip it.
 */
package com.moloco.sdk.internal.error.crash.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.emoji2.text.l_2
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.CrashReportRecorder
import com.moloco.sdk.internal.error.crash.CrashReportingTunables
import com.moloco.sdk.internal.error.crash.MolocoPackageFilter
import com.moloco.sdk.internal.error.crash.data.AnrDataWriter
import com.moloco.sdk.internal.error.crash.data.InsertResult
import com.moloco.sdk.internal.error.crash.model.AppDetails
import com.moloco.sdk.internal.error.crash.model.CrashReport
import com.moloco.sdk.internal.error.crash.model.DebugImage
import com.moloco.sdk.internal.error.crash.model.DebugMetaInfo
import com.moloco.sdk.internal.error.crash.model.ExceptionMechanism
import com.moloco.sdk.internal.error.crash.model.ExceptionValues
import com.moloco.sdk.internal.error.crash.model.ReportContext
import com.moloco.sdk.internal.error.crash.model.ReportEnvelope
import com.moloco.sdk.internal.error.crash.model.SentryException
import com.moloco.sdk.internal.error.crash.model.SentryMessage
import com.moloco.sdk.internal.error.crash.model.SentryOsContext
import com.moloco.sdk.internal.error.crash.model.SentryPackage
import com.moloco.sdk.internal.error.crash.model.SentryStackFrame
import com.moloco.sdk.internal.error.crash.model.SessionIdentifiers
import com.moloco.sdk.internal.error.crash.model.StackFrame
import com.moloco.sdk.internal.error.crash.model.StackTrace
import com.moloco.sdk.internal.error.crash.model.ThreadInfo
import com.moloco.sdk.internal.error.crash.model.ThreadReport
import exitinfo.AppExitInfoProvider
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Scans historical ANR process-exit records and stores them as crash reports.
 * [reportAnrs] returns the number of ANR rows inserted (0 when nothing new qualified).
 */
internal class AppExitInfoAnrReporter(
    private val appExitInfoProvider: AppExitInfoProvider,
    private val contextHolder: l_2,
    private val stackTraceParser: StackTraceParser,
    private val anrDataWriter: AnrDataWriter,
    val metricsRecorder: CrashReportRecorder,
    private val configProvider: () -> CrashReportingTunables,
) {
    /**
     * Read once per scan, so the age filter and every insert in that scan share the same time.
     */
    private val clock: () -> Long = System::currentTimeMillis

    /**
     * Maps a parsed frame one to one; the frame counts as in-app only when MolocoPackageFilter
     * matches its class name, and no debug image is linked.
     */
    private fun ParsedStackFrame.toRecordedFrame(): StackFrame =
        StackFrame(
            function = function,
            className = className,
            moduleName = moduleName,
            lineNumber = lineNumber,
            debugImageUUID = null,
            inApp = MolocoPackageFilter.isMolocoClass(className),
        )

    /** Builds the report's stack trace from the first frames up to the frame cap, in reversed order. */
    fun ParsedThreadStack.toStackTrace(): StackTrace =
        StackTrace(this.frames.take(configProvider().maxFramesPerStack).asReversed().map { it.toRecordedFrame() })

    /**
     * Returns how many rows were inserted. Records are handled oldest first, and the watermark
     * only moves forward, so a later scan resumes after the last record that was settled.
     */
    fun reportAnrs(
        baseReport: ReportEnvelope,
        previousSessionId: String,
        addHandlerEntry: (Long, String) -> Unit,
    ): Int {
        // Used both for the max-age cutoff and as the time passed to anrDataWriter.insert.
        val now = clock()
        val prefs =
            contextHolder.a.getSharedPreferences(
                CRASH_REPORTING_PREFS_NAME,
                Context.MODE_PRIVATE,
            )
        // Exits with timestamp <= watermarkMs are already-seen history; new ones advance the
        // watermark even when they yield no capturable report.
        val watermarkMs = prefs.getLong(ANR_WATERMARK_KEY, 0L)
        // ApplicationExitInfo exists only from API 30 (R), so older devices yield no candidates.
        val androidSdk = appExitInfoProvider.androidSdk()
        val candidates =
            if (androidSdk < Build.VERSION_CODES.R) {
                emptyList()
            } else {
                // A failing exit-info query becomes an empty list, so the scan returns 0 and
                // leaves the watermark unchanged.
                runCatching { appExitInfoProvider.getProcessExitInfos() }.getOrDefault(emptyList())
            }
                .filter { it.reason == ApplicationExitInfo.REASON_ANR }
                .filter { it.timestampMs > watermarkMs }
                .filter { it.timestampMs > now - ANR_MAX_AGE_MS }
                .sortedBy { it.timestampMs }
        // With no candidates, nothing is written and the watermark stays as it was.
        if (candidates.isEmpty()) return 0

        var inserted = 0
        // Ascending order matters: each step raises the watermark to the current record, so an
        // early return leaves every later record above it.
        for (exitRecord in candidates) {
            val built =
                try {
                    // A null result (no trace, no main thread, or no SigQuit marker) still lets
                    // the watermark advance below, so that exit is never retried.
                    buildReport(exitRecord, baseReport)
                } catch (e: Exception) {
                    // Exceptions, including the IOException that buildReport may throw, skip only
                    // this record; the watermark still advances past it.
                    MolocoLogger.error(
                        TAG,
                        "ANR trace unreadable",
                        e,
                    )
                    metricsRecorder.record(ANR_TRACE_UNREADABLE_EVENT)
                    null
                } catch (e: Error) {
                    // An Error stops the whole scan. The watermark is first moved to this record
                    // so it is not retried, while later candidates stay above the watermark for
                    // the next scan.
                    MolocoLogger.error(
                        TAG,
                        "ANR scan stopped",
                        e,
                    )
                    metricsRecorder.record(ANR_TRACE_ERROR_EVENT)
                    // The stored value is read again rather than reusing watermarkMs, because
                    // earlier iterations may have raised it.
                    if (exitRecord.timestampMs > prefs.getLong(ANR_WATERMARK_KEY, 0L)) {
                        // commit writes synchronously, so the new watermark is on disk before the
                        // scan goes on.
                        prefs.edit().putLong(ANR_WATERMARK_KEY, exitRecord.timestampMs).commit()
                    }
                    break
                }
            // A failure while recording the detected metric is swallowed, so it cannot stop the
            // scan.
            built?.let { report ->
                runCatching { metricsRecorder.recorder.record(MetricEvent(ANR_DETECTED_EVENT)) }
                // Only successful inserts count toward the cap. Once the cap is reached, further
                // reports are built and counted as detected but not stored, and the watermark
                // still moves past them.
                if (inserted < configProvider().maxAnrsPerScan) {
                    when (val outcome = anrDataWriter.insert(report, baseReport.appVersion, previousSessionId, now)) {
                        is InsertResult.Inserted -> {
                            // Hands the new row id and the report's event id to the caller.
                            addHandlerEntry(outcome.rowId, report.eventUUID)
                            inserted++
                        }
                        // An oversized report is dropped and the watermark advances, so it is not
                        // tried again.
                        InsertResult.TooLarge -> {
                            metricsRecorder.record(ANR_TOO_LARGE_EVENT)
                        }
                        InsertResult.Failed -> {
                            // keep the watermark behind
                            return inserted
                        }
                    }
                }
            }
            // Runs for every record that was not stopped by break or return: inserted, too large,
            // over the cap, or with no report.
            if (exitRecord.timestampMs > prefs.getLong(ANR_WATERMARK_KEY, 0L)) {
                prefs.edit().putLong(ANR_WATERMARK_KEY, exitRecord.timestampMs).commit()
            }
        }
        return inserted
    }

    /**
     * Returns null when the record has no trace stream, the trace has no thread named "main", or
     * main lacks the SigQuit marker.
     */
    @Throws(IOException::class)
    fun buildReport(
        exitRecord: AppExitRecord,
        baseReport: ReportEnvelope,
    ): CrashReport? {
        // Cause-chain depth minus one and the per-stack frame cap are passed to the parser, and
        // parser events are forwarded to the metrics recorder.
        val snapshots =
            exitRecord.openTraceProvider()?.bufferedReader()?.use {
                stackTraceParser.parse(
                    it,
                    configProvider().maxCauseChainDepth - 1,
                    configProvider().maxFramesPerStack,
                    MolocoPackageFilter::isMolocoClass,
                ) { event: String -> metricsRecorder.record(event) }
            } ?: return null
        val main = snapshots.firstOrNull { it.name == "main" } ?: return null
        // Only a main-thread snapshot carrying the SigQuit marker is reported.
        if (!main.hasSigQuitMarker) return null
        // A UTC ISO-8601 string, used for both crash-window tags.
        val timestamp =
            SimpleDateFormat(ISO_8601_PATTERN, Locale.US).apply {
                timeZone = TimeZone.getTimeZone(UTC_ID)
            }.format(exitRecord.timestampMs)
        val mainStack = main.toStackTrace()
        val description = exitRecord.description ?: "Application Not Responding"
        // Cap the description at 8192 chars without splitting a surrogate pair.
        val value =
            if (description.length > 8192) {
                // For example, a 9000-char description whose char at index 8191 is a high
                // surrogate is cut to 8191 chars, leaving out the unpaired half.
                description.substring(0, if (Character.isHighSurrogate(description[8191])) 8191 else 8192)
            } else {
                description
            }
        val tunables = configProvider()
        // Main goes first; other threads are kept only when they have frames.
        val capturedThreads = listOf(main) + snapshots.filter { it !== main && it.frames.isNotEmpty() }
        // Threads are added until the total frame budget runs out; main is always kept.
        val reportedThreads = ArrayList<ParsedThreadStack>()
        // Each thread counts at most maxFramesPerStack frames. With a cap of 50 and a total budget
        // of 100, main with 80 frames counts 50, a thread with 30 frames brings the total to 80,
        // and a next thread with 40 would make 120, so the loop stops there.
        var frameCount = 0
        // maxCauseChainDepth also caps the number of threads, main included.
        for (thread in capturedThreads.take(tunables.maxCauseChainDepth)) {
            val threadFrames = Math.min(thread.frames.size, tunables.maxFramesPerStack)
            if (thread !== main && frameCount + threadFrames > tunables.maxAnrTotalFrames) break
            reportedThreads.add(thread)
            frameCount += threadFrames
        }
        return CrashReport(
            // A fresh 32-hex id per report.
            eventUUID =
                UUID
                    .randomUUID()
                    .toString()
                    .replace("-", ""),
            timestamp = exitRecord.timestampMs / 1000,
            appDetails = SentryPackage(),
            exception =
                ExceptionValues(
                        listOf(
                            SentryException(
                                "ApplicationNotResponding",
                                null,
                                value,
                                main.id,
                                ExceptionMechanism(source = "AppExitInfo"),
                                mainStack,
                            ),
                        ),
                ),
            threads =
                ThreadReport(
                    values =
                        reportedThreads.map {
                            // Identity comparison marks only the main snapshot as crashed and
                            // reuses its already-built stack.
                            val isMain = it === main
                            ThreadInfo(
                                id = it.id,
                                crashed = isMain,
                                name = it.name,
                                stackTrace = if (isMain) mainStack else it.toStackTrace(),
                            )
                        },
                ),
            debugMeta =
                baseReport.debugImageId
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        // Debug metadata is attached only when the base envelope has a non-blank
                        // debug image id.
                        DebugMetaInfo(
                            images = listOf(DebugImage(debugId = it)),
                        )
                    },
            context =
                baseReport.run {
                    // Session ids are freshly generated per report; the correlation id keeps the
                    // first 16 hex chars of a new UUID.
                    ReportContext(
                        app =
                            AppDetails(bundleId, appName, appVersion, appBuild, appFlavor),
                        stackFrame =
                            SentryStackFrame(filename, function, module, absPath, lineno, colno, inApp),
                        os = SentryOsContext(osName, buildNumber),
                        message = SentryMessage(rawDescription),
                        sessionIdentifiers =
                            SessionIdentifiers(
                                sessionUuid =
                                    UUID
                                        .randomUUID()
                                        .toString()
                                        .replace("-", ""),
                                publisherCorrelationId =
                                    UUID
                                        .randomUUID()
                                        .toString()
                                        .replace("-", "")
                                        .take(16),
                            ),
                    )
                },
            custom =
                linkedMapOf(
                    "platform" to "android",
                    "OS" to "Android ${Build.VERSION.RELEASE}",
                    "App" to baseReport.appName,
                    "AppVersion" to baseReport.appVersion,
                    "BundleID" to baseReport.bundleId,
                    "appVersionMismatch" to false.toString(),
                ),
            tags =
                buildMap {
                    // idfa is added only when present; the other keys are added even when their
                    // value is null.
                    baseReport.idfa?.let { put("idfa", it) }
                    put("regionFormat", baseReport.regionFormat)
                    // Passed through as a string, or as null when the base envelope has no value.
                    put(
                        "lowPowerModeEnabled",
                        baseReport.lowPowerModeEnabled?.toString(),
                    )
                    put("pid", baseReport.pid?.toString())
                    put("crashWindowBegin", timestamp)
                    put("crashWindowEnd", timestamp)
                    // Lower importance values mean higher priority, so any importance at or above
                    // foreground priority counts as foreground.
                    put(
                        "anrForeground",
                        (exitRecord.importance <=
                            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND).toString(),
                    )
                },
        )
    }

    /**
     * Keys and metric names shared by the scan and by report building.
     */
    private companion object {
        const val TAG = "AppExitInfoAnrReporter"
        const val CRASH_REPORTING_PREFS_NAME = "moloco_crash_reporting"
        /**
         * Stores the timestamp of the newest settled exit, in epoch milliseconds.
         */
        const val ANR_WATERMARK_KEY = "anr_watermark_ms"
        /**
         * Exits older than now minus this many milliseconds are ignored, even if they are above
         * the watermark.
         */
        const val ANR_MAX_AGE_MS = 7_776_000_000L
        const val ANR_DETECTED_EVENT = "moloco_anr_detected"
        const val ANR_TOO_LARGE_EVENT = "anr_too_large"
        const val ANR_TRACE_UNREADABLE_EVENT = "anr_trace"
        const val ANR_TRACE_ERROR_EVENT = "anr_trace_error"
        /**
         * Combined with the UTC zone set at formatting time, so the literal Z suffix is correct.
         */
        const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val UTC_ID = "UTC"
    }
}
