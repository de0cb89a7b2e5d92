package com.unity3d.services.core.properties

/**
 * Returns a lazy delegate that initializes only once applicationContext
 * is available in the provider.
 */
internal fun <T> ApplicationContextProvider.lazyOnceContextSet(initializer: () -> T): Lazy<T> {
    // Until a context exists, every read runs the initializer again.
    return ContextGatedLazy(this, initializer)
}
