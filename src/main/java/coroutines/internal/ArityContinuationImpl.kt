package coroutines.internal

import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.FunctionBase

/**
 * Suspend lambda base that reports its arity and, without a completion,
 * renders itself as a lambda.
 */
public abstract class ArityContinuationImpl(
    override val arity: Int,
    completion: Continuation2<Any?>?
) : ContinuationBase(completion), FunctionBase<Any?> {
    /**
     * Without a completion this prints through m0_2.a rather than as a continuation.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
