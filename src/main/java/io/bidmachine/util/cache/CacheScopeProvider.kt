package io.bidmachine.util.cache

import io.bidmachine.rendering.internal.DispatcherProvider

/** Gives the cache its coroutine scope's dispatcher. */
class CacheScopeProvider(val dispatcherProvider: Dispatchers) {
    /** The dispatcher the cache's work runs on. */
    fun interface Dispatchers {
        fun dispatcher(): kotlinx.coroutines.CoroutineDispatcher
    }
}
