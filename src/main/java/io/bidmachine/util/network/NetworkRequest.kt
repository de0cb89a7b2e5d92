package io.bidmachine.util.network

import io.bidmachine.core.NetworkCallback
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * One request to [url] (method 1: GET), redirects followed: [params] go into a GET's query, a
 * POST writes [body] (else the params, form-encoded). The callback gets the final url (type 3:
 * the resolved link) or the response code, or the error.
 */
class NetworkRequest(
    private val url: String,
    private val method: Int,
    private val headers: Map<String, String>,
    private val params: Map<String, String>,
    private val type: Int,
    private val body: Any?, timeout: Any?, tag: Any?, retry: Any?,
    private val callback: NetworkCallback?,
) {
    fun execute(dispatcher: Executor) = dispatcher.execute {
        var opened: HttpURLConnection? = null
        try {
            val form = params.entries.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
            val target = if (method == 1 && form.isNotEmpty()) url + (if ('?' in url) "&" else "?") + form else url
            val connection = URL(target).openConnection() as HttpURLConnection
            opened = connection
            connection.requestMethod = if (method == 1) "GET" else "POST"
            connection.instanceFollowRedirects = true
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            val payload = if (method == 1) null else (body as? ByteArray ?: body?.toString()?.toByteArray() ?: form.takeIf { it.isNotEmpty() }?.toByteArray())
            if (payload != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(payload) }
            }
            val code = connection.responseCode
            val finalUrl = connection.url.toString()
            connection.disconnect()
            if (code in 200..399) callback?.onSuccess(if (type == 3) finalUrl else code)
            else callback?.onFail(code)
        } catch (e: Exception) {
            opened?.disconnect()
            callback?.onFail(e)
        }
    }

    companion object {
        @JvmField
        val defaultDispatcher: Executor = Executors.newCachedThreadPool()
    }
}
