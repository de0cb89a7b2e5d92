package androidx.lifecycle

import kotlin.coroutines.Continuation

/**
 * Stand-in for the shrunk build's many-block suspend lambda `q_2` (the first-commit
 * `androidx.lifecycle.ContinuationTask`, still in src/pending): built as (value, receiver,
 * completion, block); it runs no block.
 */
class q_2(@JvmField val value: Any?, @JvmField val receiver: Any?, completion: Continuation<*>?, @JvmField val caseIndex: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = Unit
}
