package io.bidmachine.util.cache

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The metadata store of cached media files, kept by path; [a] gives its IO context. */
class p_2 {
    @JvmField val a = Io()
    @JvmField val b = Log()
    private val entries = ConcurrentHashMap<String, o_2>()

    /** The store's debug log. */
    class Log {
        fun c(tag: String, message: () -> String) {
            android.util.Log.d(tag, message())
        }
    }

    class Io {
        fun a(): CoroutineContext = Dispatchers.IO
    }

    /** Marks the file used: creates its entry when missing. */
    fun b(file: File) {
        entries.putIfAbsent(file.path, o_2(file.path, null, file.length(), 0L, null))
    }

    fun c(file: File): o_2? = entries[file.path]

    fun e(meta: o_2) {
        entries[meta.a] = meta
    }

    /** The stored metadata of a file (suspending form of [c]). */
    fun c(file: File, completion: kotlin.coroutines.Continuation<Any?>): Any? = c(file)
}
