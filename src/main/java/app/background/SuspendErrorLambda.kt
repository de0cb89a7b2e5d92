/*
 * Runs one of two suspend bodies, chosen by switchId: body 0 awaits DatabaseHolder.complete on a
 * stored holder, and body 1 awaits a ForwardLayoutLambda passed as the first argument. Each invoke
 * builds a fresh instance that carries the argument and starts it at once. On that instance, label
 * records whether invokeSuspend is starting (0) or resuming after a suspension (1). The
 * suppressions let the class extend the coroutine runtime's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.background

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// One class carries two suspend lambda bodies; switchId picks the body that runs.
class SuspendErrorLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var label = 0
    val switchId: Int
    var argument: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        va: Any?
    ): Any? = when (switchId) {
        0 -> {
            // Body 0 ignores p1 and p2 and reuses the holder stored on this instance.
            SuspendErrorLambda(argument as DatabaseHolder, va as Continuation<Any?>).invokeSuspend(Result.success(Unit))
        }

        else -> {
            // The arity constructor selects body 1, and p1 becomes the value that is awaited.
            SuspendErrorLambda(3, va as Continuation<Any?>).also { it.argument = p1 }.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        // Label is set before the call, so a resume after suspension takes the
                        // label 1 branch.
                        if (DatabaseHolder.complete(argument as DatabaseHolder, this) == suspended) return suspended
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Body 0 discards whatever complete produced and always yields Unit.
                Unit
            }

            else -> COROUTINE_SUSPENDED.let { suspended ->
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // If await does not suspend, its value is returned at once; otherwise the
                        // resumed value is returned by the label 1 branch.
                        this.label = 1
                        (argument as ForwardLayoutLambda).await(this).let { if (it == suspended) suspended else it }
                    }

                    1 -> {
                        result.throwOnFailure()
                        result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    constructor(holder: DatabaseHolder, completion: Continuation<Any?>?) : super(3, completion) {
        this.switchId = 0
        this.argument = holder
    }

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.switchId = 1
    }
}
