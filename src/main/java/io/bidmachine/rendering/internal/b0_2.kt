package io.bidmachine.rendering.internal

import io.bidmachine.util.LogLevel
import kotlinx.coroutines.CoroutineDispatcher

/** The rendering's dispatchers: a for computation, b for the main thread. */
class b0_2 : LogLevel() {
    fun a(): CoroutineDispatcher = computation()

    fun b(): CoroutineDispatcher = main()

    /** The main dispatcher, made on first use. */
    @JvmField
    val e: Lazy<CoroutineDispatcher> = lazy { main() }

    companion object {
        @JvmField
        val i = b0_2()
    }
}
