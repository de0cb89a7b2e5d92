package com.vungle.ads.internal.network

import com.vungle.ads.internal.model.DeviceInfo
import java.net.HttpURLConnection
import java.net.URL

/**
 * The SDK's client of its ad services. [ilrdEndpoint] is the revenue-data endpoint from the SDK
 * config; without one, batches are not sent (the callback gets no status). [deviceInfo] is the
 * device identity gathered by the SDK.
 */
class VungleApiClient(
    @Volatile var ilrdEndpoint: String? = null,
    @Volatile var deviceInfo: DeviceInfo = DeviceInfo(os = "android"),
) {
    /** The device identity; the flag asks for a fresh advertising-id lookup, which this build has no source for. */
    @Suppress("UNUSED_PARAMETER")
    fun getDeviceInfo(refreshAdvertisingId: Boolean): DeviceInfo = deviceInfo

    /** POSTs a serialized ILRD batch; [onResult] gets the HTTP status, or null when none came back. */
    fun sendIlrdBatch(payload: ByteArray, onResult: (Int?) -> Unit) {
        val endpoint = ilrdEndpoint ?: return onResult(null)
        val code = try {
            val connection = URL(endpoint).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-protobuf")
                connection.outputStream.use { it.write(payload) }
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
        onResult(code)
    }
}
