package io.bidmachine.util.download

import ads.tracking.PayloadEventBuilder
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.FlowCollector
import lazy.ResultBox

/**
 * Kind 0: downloads [url] into the downloader's directory (its transportName) under the url's
 * last path part, emits the file to [sink] and gives it back in a ResultBox; a failure gives the
 * Throwable instead (the partial file is deleted).
 */
class m_2(
    private val a: Any?,
    private val url: Any?,
    private val sink: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /** Kind 3, as (image request, loader, completion, kind): no image loader in this build, so the result is a failed one. */
    constructor(request: Any?, loader: Any?, completion: Any?, kind: Int) : this(request, loader, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        if (kind != 0) return v6.c_2()
        val a = a as PayloadEventBuilder
        val url = url as String
        val sink = sink as FlowCollector<Any?>
        val file = File(a.transportName as File, url.substringAfterLast('/').ifEmpty { "download" })
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.readTimeout = (a.productData as Long).toInt()
            try {
                if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode} for $url")
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            sink.emit(file)
            ResultBox(file)
        } catch (e: Exception) {
            file.delete()
            ResultBox(e)
        }
    }
}
