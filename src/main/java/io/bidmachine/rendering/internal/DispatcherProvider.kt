package io.bidmachine.rendering.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers single events and batches of event actions run on (the main thread unless given). */
open class DispatcherProvider(
    private val events: CoroutineDispatcher = Dispatchers.Main,
    private val batches: CoroutineDispatcher = Dispatchers.Main
) {
    fun eventDispatcher(): CoroutineDispatcher = events

    fun batchDispatcher(): CoroutineDispatcher = batches
}
