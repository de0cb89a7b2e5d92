package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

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
) {
    /** The event id under the name the crash store uses. */
    val id: String get() = eventUUID

    /** The report time in seconds under the name the crash store uses. */
    val timestampSeconds: Long get() = timestamp

    companion object {
        /** Writes a report as JSON: ids, the exceptions with their frames, tags and extra values. */
        @JvmStatic
        fun serializer(): KSerializer<CrashReport> = object : KSerializer<CrashReport> {
            override val descriptor = buildClassSerialDescriptor("CrashReport")

            override fun serialize(encoder: Encoder, value: CrashReport) {
                val json = (encoder as JsonEncoder).json
                encoder.encodeJsonElement(buildJsonObject {
                    put("event_id", value.eventUUID)
                    put("timestamp", value.timestamp)
                    put("exception", json.encodeToJsonElement(ExceptionValuesSerializer.INSTANCE as KSerializer<Any?>, value.exception))
                    put("tags", JsonObject(value.tags.mapValues { JsonPrimitive(it.value) }))
                    put("extra", JsonObject(value.custom.mapValues { JsonPrimitive(it.value?.toString()) }))
                })
            }

            override fun deserialize(decoder: Decoder): CrashReport = throw SerializationException("Crash reports are only written")
        }
    }
}
