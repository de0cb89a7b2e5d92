package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.model.b1_2
import io.bidmachine.util.cache.n_2
import java.io.File

/** The media repository: resolves a media reference to a cached file through the cache [d]. */
class o_2(@JvmField val d: Lazy<n_2?>) : io.bidmachine.rendering.d_2 {
    /** The scope media loads run in. */
    @JvmField val b: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)

    fun d(ref: b1_2): Result<File> = d.value?.a(ref.urls) ?: Result.failure(Exception("No cache"))
}
