package com.unity3d.ads.core.domain.work

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.net.HttpURLConnection
import java.net.URL

/**
 * A background send of the SDK's events: POSTs the serialized batch ([KEY_PAYLOAD]) to the
 * endpoint ([KEY_URL]). A 2xx answer ends the work; other answers and I/O failures retry later;
 * work without an endpoint or payload fails.
 */
abstract class UniversalRequestJob(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val url = inputData.getString(KEY_URL) ?: return Result.failure()
        val payload = inputData.getByteArray(KEY_PAYLOAD) ?: return Result.failure()
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-protobuf")
            connection.outputStream.use { it.write(payload) }
            val code = connection.responseCode
            connection.disconnect()
            if (code in 200..299) Result.success() else Result.retry()
        } catch (e: java.io.IOException) {
            connection?.disconnect()
            Result.retry()
        }
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_PAYLOAD = "payload"

        /** The input of a send: endpoint and serialized batch. */
        fun input(url: String, payload: ByteArray): Data =
            Data.Builder().putString(KEY_URL, url).putByteArray(KEY_PAYLOAD, payload).build()
    }
}

/** Sends a batch of operative events (loads, shows, errors). */
class OperativeEventJob(context: Context, params: WorkerParameters) : UniversalRequestJob(context, params)

/** Sends a batch of diagnostic events. */
class DiagnosticEventJob(context: Context, params: WorkerParameters) : UniversalRequestJob(context, params)
