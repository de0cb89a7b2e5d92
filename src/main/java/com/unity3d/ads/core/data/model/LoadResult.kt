package com.unity3d.ads.core.data.model

import com.google.protobuf.ByteString

/** Outcome of an ad load. */
sealed class LoadResult {
    /**
     * A failed load: [reason] is the cause's key (e.g. "timeout", "gateway"), [reasonDebug] and
     * [message] describe it, [throwable] is the error if one was thrown, [errorToken] comes from
     * the ad server.
     */
    data class Failure(
        val reason: String? = null,
        val reasonDebug: String? = null,
        val message: String? = null,
        val throwable: Throwable? = null,
        val errorToken: ByteString? = null,
    ) : LoadResult()
}
