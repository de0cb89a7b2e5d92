package androidx.compose.ui.platform

import kotlin.coroutines.Continuation

/**
 * Stand-in for the shrunk build's many-block suspend lambda `k1_2` (its first-commit file waits in
 * src/pending with the Compose layer): built as (input, first, second, block); it runs no block
 * and gives null.
 */
class k1_2(@JvmField val input: Any?, @JvmField val first: Any?, second: Any?, @JvmField val variant: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = null
}
