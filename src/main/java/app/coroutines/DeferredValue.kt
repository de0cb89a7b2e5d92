package app.coroutines

/** A deferred value once completed. */
fun interface DeferredValue {
    fun completedValue(): Any?
}
