package app.background

import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A value still being worked out elsewhere, handed on to whoever awaits it. */
class ForwardLayoutLambda(@JvmField val value: Deferred<Any?>) {
    /** The value in [continuation]: at once when ready, else COROUTINE_SUSPENDED until it is. */
    fun await(continuation: Continuation<Any?>): Any? =
        (suspend { value.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
