package app.background

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A stored value's holder; [initialized] completes once its first read has finished. */
class DatabaseHolder {
    @JvmField
    val initialized = CompletableDeferred<Unit>()

    private val coordinator = Coordinator()

    /** The storage connection, opened on first use; closed with the store when it was opened. */
    @JvmField
    var lazyDatabase: Lazy<java.io.Closeable> = lazy { java.io.Closeable { } }

    /** Keeps the version count of writes. */
    fun coordinator(): Coordinator = coordinator

    /** The last value written or read, with its version. */
    @JvmField
    val cache = ValueCache()

    class Coordinator {
        @JvmField
        val version = Version()
    }

    class Version {
        @JvmField
        val counter: Any = AtomicInteger()
    }

    class ValueCache {
        @Volatile
        var current: HandlerRegistry? = null
            private set

        /** Keeps [next] unless the cache already holds a later version. */
        /** The store's final state once it closed or failed for good. */
        @Volatile
        var final: CloseFailure? = null
            private set

        fun report(state: CloseFailure) {
            final = state
        }

        @Synchronized
        fun update(next: HandlerRegistry) {
            val held = current
            if (held == null || held.version <= next.version) current = next
        }
    }

    companion object {
        /**
         * Waits in [continuation] until the holder's first read has finished: Unit at once when it
         * has, else COROUTINE_SUSPENDED and the continuation is resumed later.
         */
        @JvmStatic
        fun complete(holder: DatabaseHolder, continuation: Continuation<Any?>): Any? =
            (suspend { holder.initialized.await() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
