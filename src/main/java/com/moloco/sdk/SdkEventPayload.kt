package com.moloco.sdk

import org.json.JSONObject

/** One SDK event as sent: name, time and parameters. */
data class SdkEventPayload(val name: String, val timestampMs: Long, val params: Map<String, String>) {
    fun toJson(): JSONObject = JSONObject().put("name", name).put("ts", timestampMs).put("params", JSONObject(params))
}
