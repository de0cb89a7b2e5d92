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
 * Throwable instead (the partial file is deleted). Kind 3 executes an image request: no image
 * loader in this build, so its result is a failed one.
 */
class m_2 private constructor(
    private val a: PayloadEventBuilder?,
    private val url: String,
    private val sink: FlowCollector<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(a: PayloadEventBuilder, url: String, sink: FlowCollector<Any?>, completion: Any?, kind: Int) : this(a, url, sink, kind)

    constructor(request: Any?, loader: Any?, completion: Any?, kind: Int) : this(null, "", null, kind)

    override suspend fun invoke(scope: Any?): Any? {
        if (a == null || sink == null) return v6.c_2()
        // The folder's start-up clean-up (room.c_2 role 16, the job kept in experimentIdsEncrypted) ends first.
        (a.experimentIdsEncrypted as? kotlinx.coroutines.Job)?.join()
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
        } catch (e: kotlinx.coroutines.CancellationException) {
            file.delete()
            throw e
        } catch (e: Exception) {
            file.delete()
            ResultBox(e)
        }
    }
}
