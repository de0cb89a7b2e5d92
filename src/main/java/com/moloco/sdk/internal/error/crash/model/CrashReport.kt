package com.moloco.sdk.internal.error.crash.model

/** A thread in the report; crashed marks the thread that threw. */
data class ThreadInfo(
    @JvmField val id: Long,
    @JvmField val crashed: Boolean,
    @JvmField val name: String,
    @JvmField val stackTrace: StackTrace?,
)

data class ThreadReport(@JvmField val values: List<ThreadInfo>)

data class DebugImage(@JvmField val debugId: String)

data class DebugMetaInfo(@JvmField val images: List<DebugImage>)

/** The host app as named in the report envelope. */
data class AppDetails(
    @JvmField val bundleId: String?,
    @JvmField val appName: String?,
    @JvmField val appVersion: String?,
    @JvmField val appBuild: String?,
    @JvmField val appFlavor: String?,
)

data class SessionIdentifiers(
    @JvmField val sessionUuid: String,
    @JvmField val publisherCorrelationId: String,
)

data class ReportContext(
    @JvmField val app: AppDetails,
    @JvmField val stackFrame: SentryStackFrame,
    @JvmField val os: SentryOsContext,
    @JvmField val message: SentryMessage,
    @JvmField val sessionIdentifiers: SessionIdentifiers,
)

/** Device and app facts that every report of this process carries. */
class ReportEnvelope(
    @JvmField val debugImageId: String?,
    @JvmField val bundleId: String?,
    @JvmField val appName: String?,
    @JvmField val appVersion: String?,
    @JvmField val appBuild: String?,
    @JvmField val appFlavor: String?,
    @JvmField val filename: String?,
    @JvmField val function: String?,
    @JvmField val module: String?,
    @JvmField val absPath: String?,
    @JvmField val lineno: Int?,
    @JvmField val colno: Int?,
    @JvmField val inApp: Boolean?,
    @JvmField val osName: String?,
    @JvmField val buildNumber: Int?,
    @JvmField val rawDescription: String?,
    @JvmField val idfa: String?,
    @JvmField val regionFormat: String?,
    @JvmField val lowPowerModeEnabled: Boolean?,
    @JvmField val pid: Int?,
)

/** One crash report: ids, the exceptions, the threads and the context. */
data class CrashReport(
    @JvmField val eventUUID: String,
    @JvmField val timestamp: Long,
    @JvmField val appDetails: SentryPackage,
    @JvmField val exception: ExceptionValues,
    @JvmField val threads: ThreadReport,
    @JvmField val debugMeta: DebugMetaInfo?,
    @JvmField val context: ReportContext,
    @JvmField val tags: Map<String, String?>,
    @JvmField val custom: Map<String, Any?>,
)
