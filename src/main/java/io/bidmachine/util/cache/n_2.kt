package io.bidmachine.util.cache

import io.bidmachine.util.download.c_2
import io.bidmachine.util.log.b_2
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The media file cache: files under [dir] by url hash ([f]), their metadata in [h], downloads in
 * [b], the settings [g] and the log [e].
 */
class n_2(private val dir: File, @JvmField val g: Config) {
    @JvmField val b = Downloads()
    @JvmField val d = Io()
    @JvmField val e = b_2()
    @JvmField val h: Lazy<p_2> = lazy { p_2() }

    class Config(@JvmField val a: Cleanup, @JvmField val b: Timeout)
    class Cleanup(@JvmField val b: Boolean)
    class Timeout(@JvmField val b: Long)

    class Io {
        fun a(): CoroutineContext = Dispatchers.IO
    }

    /** Running downloads by key, under the lock [h]. */
    class Downloads {
        @JvmField val h = Any()
        @JvmField val i = LinkedHashMap<Any?, Any?>()
        @JvmField val d: Any? = b_2()
        @JvmField val f: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    }

    /** The cache file of a url, or null for a blank url. */
    fun f(url: String): File? = if (url.isBlank()) null else File(dir, Integer.toHexString(url.hashCode()))

    /** The first non-empty cached file of the urls. */
    fun a(urls: List<String>): Result<File> {
        val file = urls.firstNotNullOfOrNull { url -> f(url)?.takeIf { it.exists() && it.length() > 0L } }
        return if (file != null) Result.success(file) else Result.failure(Exception("Not cached"))
    }

    /** Waits for a download; [then] runs with the finished download. */
    @Suppress("UNCHECKED_CAST")
    suspend fun c(download: c_2, then: Any?): Result<File> = try {
        val file = download.job.await() as File
        (then as? suspend (Any?) -> Any?)?.invoke(io.bidmachine.util.download.b_2(download.url, file))
        Result.success(file)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Removes the cached files (cache cleanup). */
    fun d(config: Config) {
        dir.listFiles()?.forEach { it.delete() }
    }

    /** Takes a value for the cache: a cached file is marked used. */
    fun h(value: Any?) {
        if (value is File) h.value.b(value)
    }

    /** Marks a file as used by an ad. */
    fun g(file: File, owner: Any?) {
        h.value.b(file)
    }

    /** Makes sure the urls' files are cached: the first cached one (suspending form of [a]). */
    fun e(urls: List<String>, completion: kotlin.coroutines.Continuation<Any?>): Any? = a(urls)

    companion object {
        /** The metadata store of a cache. */
        @JvmStatic
        fun b(cache: n_2): p_2 = cache.h.value
    }
}
