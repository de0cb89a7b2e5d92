package androidx.compose.ui.platform

import kotlin.coroutines.Continuation

/**
 * Stand-in for the shrunk build's many-block suspend lambda `v2_2` (its first-commit file waits in
 * src/pending): built as (first, second, completion, block); it runs no block and gives null.
 */
class v2_2(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val variant: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    constructor(captured: Any?, completion: Any?, variant: Int) : this(captured, null, completion, variant)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = null
}
