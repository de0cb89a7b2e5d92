package coroutines.internal

import coroutines.base.Continuation2
import kotlin.jvm.internal.m0_2
import kotlin.jvm.internal.m_2

/**
 * Suspend lambda base that reports its arity and, without a completion,
 * renders itself as a lambda.
 */
public abstract class ArityContinuationImpl(
    override val arity: Int,
    completion: Continuation2<Any?>?
) : ContinuationBase(completion), m_2 {
    /**
     * Without a completion this prints through m0_2.a rather than as a continuation.
     */
    override fun toString(): String =
        if (completion == null) m0_2.a(this) else super.toString()
}
