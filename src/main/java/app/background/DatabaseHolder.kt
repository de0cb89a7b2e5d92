package app.background

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A stored value's holder; [initialized] completes once its first read has finished. */
class DatabaseHolder {
    @JvmField
    val initialized = CompletableDeferred<Unit>()

    companion object {
        /**
         * Waits in [continuation] until the holder's first read has finished: Unit at once when it
         * has, else COROUTINE_SUSPENDED and the continuation is resumed later.
         */
        @JvmStatic
        fun complete(holder: DatabaseHolder, continuation: Continuation<Any?>): Any? =
            (suspend { holder.initialized.await() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
