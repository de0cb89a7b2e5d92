// Partial stand-in of the pending first-commit com.moloco.sdk.acm.SuspendLambdaDispatch; goes when the real file comes in.
package com.moloco.sdk.acm

import kotlin.coroutines.Continuation

/** Built as (input, completion, block); runs no block here and gives null. */
class SuspendLambdaDispatch(@JvmField val input: Any?, completion: Continuation<Any?>?, @JvmField val blockIndex: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = null
}
