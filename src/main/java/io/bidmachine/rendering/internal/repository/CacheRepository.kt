package io.bidmachine.rendering.internal.repository

/** The media cache repository; [cacheProvider] makes its cache when first needed. */
class CacheRepository(val cacheProvider: () -> Any?) {
    val cache: Any? by lazy(ActionDispatcher(this, 0))
}
