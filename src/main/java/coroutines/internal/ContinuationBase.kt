package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.ResultChecks

/**
 * Base of the project's compiled suspend functions, as Kotlin's own continuation base runs them
 * (that one is internal to Kotlin code): invokeSuspend takes the raw resume value (a value or a
 * failure), and resumeWith runs the chain of these continuations until one suspends, then hands
 * the outcome to the first completion of another kind.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        while (true) {
            val completion = current.completion!!
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                ResultChecks.failure(e)
            }
            if (completion is ContinuationBase) {
                current = completion
                param = outcome
            } else {
                val failure = ResultChecks.exceptionOf(outcome)
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
