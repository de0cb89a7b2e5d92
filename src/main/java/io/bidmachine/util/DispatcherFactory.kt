/*
 * Maps an int to a kotlinx dispatcher on each call: 0 gives Main, 1 gives Default, and any other
 * value gives IO. The companion holds one shared factory for each of the three.
 */
package io.bidmachine.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherFactory(private val value: Int) : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        return when (value) {
            0 -> Dispatchers.Main
            1 -> Dispatchers.Default
            else -> Dispatchers.IO
        }
    }

    companion object {

        val MainDispatcher: DispatcherFactory = DispatcherFactory(0)
        val DefaultDispatcher: DispatcherFactory = DispatcherFactory(1)
        val IoDispatcher: DispatcherFactory = DispatcherFactory(2)

    }

}
