package com.moloco.sdk.internal

import ads.internal.ConfigBlockHandler
import ads.internal.ProgressAttributeKeys
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android
import java.net.HttpURLConnection
import java.net.URL

/** The SDK's plain HTTP: posts a JSON body, answers the status code and the body text. */
object MolocoHttp {
    /** The SDK's Ktor client: its config block (UserAgent, HttpTimeout) and BodyProgress. */
    @JvmStatic
    val client: HttpClient by lazy {
        HttpClient(Android) {
            (ConfigBlockHandler(19) as HttpClientConfig<*>.() -> Unit)()
            install(ProgressAttributeKeys.bodyProgressPlugin)
        }
    }

    @JvmStatic
    fun postJson(url: String, json: String, userAgent: String? = null): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Content-Type", "application/json")
            userAgent?.let { connection.setRequestProperty("User-Agent", it) }
            connection.outputStream.use { it.write(json.toByteArray()) }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
        } finally {
            connection.disconnect()
        }
    }
}
