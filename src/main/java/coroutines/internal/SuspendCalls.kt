package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs one suspending call with this continuation as its own (the shrunk build passed it directly). */
internal fun Continuation<Any?>.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** Runs a suspend block object (a Function2 of argument and continuation) inside a suspend call. */
internal suspend fun runBlock(block: Any?, arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c ->
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(arg, c)
    }

/** Runs a two-argument suspend block object (a Function3 with the continuation last). */
internal suspend fun runBlock(block: Any?, a: Any?, b: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c ->
        @Suppress("UNCHECKED_CAST")
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(a, b, c)
    }
