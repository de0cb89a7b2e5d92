package io.bidmachine.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The SDK's dispatcher provider: [a] is the one for blocking work (downloads). */
open class n_2 {
    open fun a(): CoroutineContext = Dispatchers.IO
}
