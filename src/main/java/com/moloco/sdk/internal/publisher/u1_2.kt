package com.moloco.sdk.internal.publisher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs a publisher call's suspend block on its dispatcher [a]. */
class u1_2(@JvmField val a: CoroutineDispatcher) {
    @Suppress("UNCHECKED_CAST")
    suspend fun d(block: Function1<*, *>): Any? = withContext(a) { (block as suspend () -> Any?).invoke() }
}
