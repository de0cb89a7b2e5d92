package io.bidmachine.util.network

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A network request: url, method (2 = POST), headers, parameters, retry count, body, request model,
 * response parser and callback. e() sends it on an executor; u is the shared one. The callback
 * gets null when the request fails.
 */
class f_2(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: Map<String?, String?>,
    @JvmField val d: Map<String, String>,
    @JvmField val retries: Int,
    @JvmField val body: Any?,
    @JvmField val request: Any?,
    @JvmField val parser: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?
) : Runnable {
    @JvmField
    var code = 0

    fun e(executor: Executor) {
        executor.execute(this)
    }

    override fun run() {
        var opened: java.net.HttpURLConnection? = null
        code = try {
            val connection = java.net.URL(a).openConnection() as java.net.HttpURLConnection
            opened = connection
            connection.requestMethod = if (b == 2) "POST" else "GET"
            for ((key, value) in c) if (key != null && value != null) connection.setRequestProperty(key, value)
            connection.responseCode
        } catch (e: Exception) {
            -1
        } finally {
            opened?.disconnect()
        }
        // The callback hears the result, then the end. The parser (ia.b_2) reads no body here, so a
        // success hands on no parsed result; a failure hands on its state.
        val listener = callback as? b_2 ?: return
        if (code in 200..299) listener.onSuccess(null) else listener.e(a_2())
        listener.f()
    }

    companion object {
        @JvmField
        val u: Executor = Executors.newSingleThreadExecutor { Thread(it, "network").apply { isDaemon = true } }
    }
}
