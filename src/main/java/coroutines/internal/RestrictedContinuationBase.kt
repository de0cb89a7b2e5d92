package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Base of restricted suspend lambdas: they run only in the empty context. */
abstract class RestrictedContinuationBase(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    init {
        completion?.let {
            require(it.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
