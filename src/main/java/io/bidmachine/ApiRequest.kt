package io.bidmachine

import io.bidmachine.core.HttpMethod
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** A request to the SDK's api: the request data, as the data binder writes it, sent to [url] off the caller's thread. */
class ApiRequest<T> private constructor(private val url: String, private val method: HttpMethod, private val body: ByteArray) {
    fun send(): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method.name.uppercase()
            if (body.isNotEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            return connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    /** Writes an SDK event's fields as the request body. */
    open class ApiEventDataBinder {
        open fun bind(data: Any?): ByteArray = data.toString().toByteArray()
    }

    class Builder<T> {
        private var url: String? = null
        private var method = HttpMethod.Get
        private var binder = ApiEventDataBinder()
        private var data: Any? = null

        fun url(url: String) = apply { this.url = url }
        fun setMethod(method: HttpMethod) = apply { this.method = method }
        fun setDataBinder(binder: ApiEventDataBinder) = apply { this.binder = binder }
        fun setRequestData(data: Any?) = apply { this.data = data }

        fun request(): ApiRequest<T> = ApiRequest<T>(url!!, method, binder.bind(data)).also {
            thread(name = "api-request", isDaemon = true) { runCatching { it.send() } }
        }
    }
}
