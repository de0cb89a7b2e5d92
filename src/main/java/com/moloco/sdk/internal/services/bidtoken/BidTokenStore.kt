package com.moloco.sdk.internal.services.bidtoken

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A bid token's freshness, as the cache reports it. */
enum class b_2 { NO_REFRESH_NEEDED, EXPIRING, NEEDS_REFRESH }

/**
 * The cached bid token and when it was stored: fresh for the first half of [ttlMillis], then
 * expiring; none stored, or older than [ttlMillis], needs a refresh.
 */
class BidTokenCache(private val ttlMillis: Long, private val clock: () -> Long = System::currentTimeMillis) {
    @JvmField
    var cached: q_2? = null
    private var storedAt = 0L

    fun store(token: q_2) {
        cached = token
        storedAt = clock()
    }

    fun status(): b_2 {
        if (cached == null) return b_2.NEEDS_REFRESH
        val age = clock() - storedAt
        return when {
            age >= ttlMillis -> b_2.NEEDS_REFRESH
            age >= ttlMillis / 2 -> b_2.EXPIRING
            else -> b_2.NO_REFRESH_NEEDED
        }
    }
}

/**
 * The bid token store: [c] caches the token, [b] is the scope background refreshes run in, [f]
 * the refresh running now (at most one); [a] fetches a new token through [fetch] and caches it.
 */
class b0_2(
    @JvmField val b: CoroutineScope,
    @JvmField val c: BidTokenCache,
    private val fetch: suspend (MetricsRecorder, f_2) -> q_2?,
) {
    @JvmField
    var f: Job? = null

    suspend fun a(recorder: MetricsRecorder, config: f_2, initialFetch: Boolean, async: Boolean): q_2? {
        val token = fetch(recorder, config) ?: return c.cached
        c.store(token)
        return token
    }

    companion object {
        private const val TAG = "BidTokenStore"

        @JvmStatic
        fun d(msg: String) = MolocoLogger.debug(TAG, msg)

        @JvmStatic
        fun c(store: b0_2, msg: String) = MolocoLogger.debug(TAG, msg)
    }
}
