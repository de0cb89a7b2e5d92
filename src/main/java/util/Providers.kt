package util

/** Providers built from a function: the value is made on first use and kept. */
object Providers {
    @JvmStatic
    fun of(factory: () -> Any?): Lazy<Any?> = lazy(factory)
}
