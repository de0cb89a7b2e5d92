package io.bidmachine.rendering.utils

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A GET request to a tracking url with its headers (redirects are followed); f and g are the
 * executor and task it was last scheduled with. Failures go to [b].
 */
class b_2(
    @JvmField val a: String,
    @JvmField val headers: Map<String?, String?>,
    @JvmField val extras: Map<String, String>,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {
    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var error: Any? = null

    @JvmField
    var code = 0

    override fun run() {
        try {
            val connection = URL(a).openConnection() as HttpURLConnection
            for ((key, value) in headers) if (key != null && value != null) connection.setRequestProperty(key, value)
            connection.instanceFollowRedirects = true
            code = connection.responseCode
            connection.disconnect()
        } catch (th: Throwable) {
            b(io.bidmachine.util.e_2(th))
        }
    }

    fun b(error: Any?) {
        this.error = error
    }

    companion object {
        @JvmField
        val h: Executor = Executors.newSingleThreadExecutor { Thread(it, "tracking").apply { isDaemon = true } }
    }
}
