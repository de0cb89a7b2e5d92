package coroutines.internal

import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.FunctionBase

/**
 * Restricted suspend lambda base that reports its arity and, without a completion,
 * renders itself as a lambda.
 */
public abstract class ArityLambda(
    override val arity: Int,
    completion: Continuation2<Any?>?
) : RestrictedContinuationBase(completion), FunctionBase<Any?> {
    /**
     * Without a completion this prints through m0_2.a rather than as a continuation.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
