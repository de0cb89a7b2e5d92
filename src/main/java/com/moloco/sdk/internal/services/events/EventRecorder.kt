package com.moloco.sdk.internal.services.events

import com.moloco.sdk.SdkEventPayload
import com.moloco.sdk.internal.MolocoEndpoints
import com.moloco.sdk.internal.publisher.PublisherEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentEventTransport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Where and how events go: the endpoint (the SDK's setting when empty) and the batch size. */
data class EventConfig(val url: String = "", val maxBatchSize: Int = 20) {
    val endpoint: String get() = url.ifEmpty { MolocoEndpoints.eventsUrl }
}


/** Queues SDK events and sends them to the events endpoint in batches. */
class EventRecorder(private val transport: PersistentEventTransport, private val config: EventConfig) {
    private val queue = ArrayList<SdkEventPayload>()

    @Synchronized
    fun record(payload: SdkEventPayload) {
        queue.add(payload)
    }

    /** Queues [payload] (if any) and sends everything queued once; a failed batch stays queued. */
    suspend fun sendEventBatch(nowMs: Long, batchName: String?, payload: SdkEventPayload?): Boolean {
        if (payload != null) record(payload)
        val batch = synchronized(this) { queue.take(config.maxBatchSize) }
        if (batch.isEmpty()) return true
        val body = JSONObject().put("batch", batchName ?: "events").put("sent_at", nowMs)
            .put("events", JSONArray(batch.map { it.toJson() })).toString()
        val sent = withContext(Dispatchers.IO) { transport.send(config.endpoint, body) }
        if (sent) synchronized(this) { queue.removeAll(batch.toSet()) }
        return sent
    }

    /** Sends a publisher event (with the time it happened) at once, with whatever is queued. */
    suspend fun sendEvents(nowMs: Long, event: PublisherEvent?): Boolean {
        val payload = event?.let { SdkEventPayload(it.name, nowMs, mapOf("ad_unit_id" to it.adUnitId)) }
        return sendEventBatch(nowMs, "publisher", payload)
    }
}
