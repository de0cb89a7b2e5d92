package com.unity3d.services.core.properties

/**
 * Initializes its value on a first read after the
 * applicationContext from the provider becomes available.
 * Until then, each call to the getValue will initialize a new instance
 * of the property.
 */
internal class ContextGatedLazy<T>(
    private val contextProvider: ApplicationContextProvider,
    private val initializer: () -> T
) : Lazy<T> {
    /**
     * Backed by the standard synchronized lazy, so once cached the value never changes.
     */
    private val cached = lazy(initializer)

    override val value: T
        get() {
            // Uncached reads before the context is set return a fresh, uncached instance each
            // time; isInitialized stays false.
            if (!cached.isInitialized() && contextProvider.applicationContext == null) {
                return initializer()
            }

            return cached.value
        }

    override fun isInitialized(): Boolean = cached.isInitialized()
}
