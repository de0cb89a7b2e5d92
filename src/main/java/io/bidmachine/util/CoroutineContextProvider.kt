/*
 * On each call, returns origin's io, computation or main value for markers 0, 1 and 2. Any other
 * marker builds a new CoroutineScope on origin's scope dispatcher.
 */
package io.bidmachine.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class CoroutineContextProvider(
    private val origin: LogLevel,
    private val marker: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (marker) {

            0 -> origin.io()
            1 -> origin.computation()
            2 -> origin.main()
            else -> CoroutineScope(SupervisorJob() + origin.scopeDispatcher())
        }
    }

}
