package com.unity3d.ads.core.domain

import ad.diagnostics.AdEventMessage
import ad.diagnostics.AdNetworkInfo
import ad.diagnostics.ClientEvent
import ad.diagnostics.Metadata2
import ad.diagnostics.Payload2
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.work.DiagnosticEventJob
import com.unity3d.ads.core.domain.work.UniversalRequestJob
import com.unity3d.ads.core.domain.work.WorkManagerFallback

/**
 * The SDK's diagnostics: each event becomes a metric message (name, value, tags, the ad's
 * placement); every [batchSize] events the batch goes out as a universal request (the metrics
 * length-delimited in an ad event message, with the coherence common attributes) through the
 * diagnostic event worker to [url]. An enqueue WorkManager refuses is reported to [fallback].
 */
internal class AndroidSendDiagnosticEvent(
    private val context: Context,
    private val url: String,
    private val getCommonAttributes: GetUniversalRequestCommonAttributes,
    private val fallback: WorkManagerFallback?,
    private val batchSize: Int = 10,
) : SendDiagnosticEvent {
    private val batch = mutableListOf<Metadata2>()

    override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
        val metric = Metadata2.newBuilder().apply {
            setName(event)
            value?.let { setDoubleValue(it) }
            tags?.let { setDescription(it.entries.joinToString(",") { (k, v) -> "$k=$v" }) }
            adObject?.let { setSource(it.placementId) }
        }.build() as Metadata2
        val full = synchronized(batch) { batch += metric; if (batch.size >= batchSize) batch.toList().also { batch.clear() } else null }
        full?.let { send(it) }
    }

    private fun send(metrics: List<Metadata2>) {
        val names = AdNetworkInfo.newBuilder().apply { addAllEvents(metrics.map { it.name }) }.build() as AdNetworkInfo
        val body = ByteString.newOutput().also { out -> metrics.forEach { it.writeDelimitedTo(out) } }.toByteString()
        val message = AdEventMessage.newBuilder().apply {
            setName("diagnostic_events")
            setNetworkInfo(names)
            setPayload(body)
        }.build() as AdEventMessage
        val payload = Payload2.newBuilder().apply { setSdk(message) }.build() as Payload2
        val request = ClientEvent.newBuilder().apply {
            setPayload(payload)
            getCommonAttributes(false)?.let { setDataLibraryCommonAttributes(it) }
        }.build() as ClientEvent
        val work = OneTimeWorkRequest.Builder(DiagnosticEventJob::class.java)
            .setInputData(UniversalRequestJob.input(url, request.toByteArray())).build()
        try {
            WorkManager.getInstance(context).enqueue(work)
        } catch (e: IllegalStateException) {
            fallback?.reportEnqueueFailure(e)
        }
    }
}
