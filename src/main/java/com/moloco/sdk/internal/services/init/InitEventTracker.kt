package com.moloco.sdk.internal.services.init

import com.moloco.sdk.SdkEventPayload
import com.moloco.sdk.internal.MolocoEndpoints
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import org.json.JSONArray
import org.json.JSONObject
import transport.ClickSuspendFunction

/** Sends the outcome of each SDK init (success or failure, and how long it took) as an event. */
class InitEventTracker(private val transport: PersistentTransport) {
    fun trackInit(success: Boolean, durationMs: Long, nowMs: Long = System.currentTimeMillis()): Boolean {
        val event = SdkEventPayload("sdk_init", nowMs, mapOf("result" to if (success) "success" else "failure", "duration_ms" to durationMs.toString()))
        val body = JSONObject().put("batch", "init").put("sent_at", nowMs).put("events", JSONArray().put(event.toJson())).toString()
        return transport.send(MolocoEndpoints.eventsUrl, body.toByteArray(), ClickSuspendFunction.JSON, null)
    }
}
