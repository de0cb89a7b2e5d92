/*
 * Implements a suspending pipeline interceptor as a coroutine state machine. invoke builds a fresh
 * step holding the pipeline context and data, then runs invokeSuspend on it. invokeSuspend calls
 * the wrapped function with the context's context and the data; if the function yields an
 * OutgoingContent, the pipeline continues with proceedWith on that content. state records where to
 * resume after a suspension: 0 before the function call, 1 after it, 2 after proceedWith. kind 0
 * acts only on OutgoingContent data, while kind 1 passes any data on.
 */
package ads.internal

import io.ktor.http.content.OutgoingContent
import coroutines.internal.ArityContinuationImpl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlin.jvm.functions.Function3
import io.ktor.util.pipeline.PipelineContext
import results.ResultChecks

private typealias ResumeCallback = kotlin.coroutines.Continuation<Any?>

class SuspendPipelineStep(
    val function: Function3<Any?, Any?, Any?, Any?>,
    completion: ResumeCallback?,
    val kind: Int, // 0 = only handles OutgoingContent data, 1 = handles any data
) : ArityContinuationImpl(3, completion),
    Function3<Any?, Any?, Any?, Any?> {

    // Set by invoke on the new instance before invokeSuspend runs, and cleared just before
    // proceedWith.
    var stepContext: PipelineContext<Any, Any>? = null
    var data: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pipelineContext = p1 as PipelineContext<Any, Any>?
        val completion = p3 as ResumeCallback?
        return if (kind == 0) {
            // Every invoke builds a new instance, so separate pipeline runs never share state or
            // data; p3 becomes that instance's completion.
            SuspendPipelineStep(function, completion, 0).also {
                it.stepContext = pipelineContext
                it.data = p2
            }.invokeSuspend(Unit)
        } else {
            SuspendPipelineStep(function, completion, 1).also {
                it.stepContext = pipelineContext
                it.data = p2
            }.invokeSuspend(Unit)
        }
    }

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (kind == 0) {
            val suspendResultLambdaSuspended = COROUTINE_SUSPENDED
            val context: PipelineContext<Any, Any>?
            var outcome: Any? = result

            when (this.state) {
                0 -> {
                    // throwOnFailure rethrows when the incoming result is a failed Result.
                    ResultChecks.throwOnFailure(outcome)
                    context = this.stepContext
                    val pipelineData = this.data
                    // Data that is not OutgoingContent returns Unit at once, without calling
                    // function or proceedWith.
                    if (pipelineData !is OutgoingContent) return Unit
                    // stepContext must already be set by invoke; a null value throws
                    // NullPointerException here.
                    val subject = context!!.context
                    this.stepContext = context
                    this.state = 1
                    outcome = function.invoke(subject, pipelineData, this)
                    // On suspension the step returns COROUTINE_SUSPENDED and is later resumed in
                    // state 1, with the function's result as result.
                    if (outcome === suspendResultLambdaSuspended) {
                        return suspendResultLambdaSuspended
                    }
                }

                1 -> {
                    context = this.stepContext
                    ResultChecks.throwOnFailure(outcome)
                }

                2 -> {
                    ResultChecks.throwOnFailure(outcome)
                    return Unit
                }

                else -> {
                    // Resuming in any other state throws IllegalStateException.
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // A null result from the function ends the step with Unit and the pipeline is not
            // proceeded.
            val completion = outcome as OutgoingContent?
            if (completion == null) return Unit
            // The field is cleared and state set to 2 before proceeding, so a resume after
            // proceedWith ends in the state 2 branch; the lambda uses the local context because
            // the field is now null.
            this.stepContext = null
            this.state = 2
            val proceed: suspend () -> Any? = { context!!.proceedWith(completion) }
            if (proceed.startCoroutineUninterceptedOrReturn(this) === suspendResultLambdaSuspended) {
                return suspendResultLambdaSuspended
            }
            return Unit
        } else {
            val suspended = COROUTINE_SUSPENDED
            val pipelineContext: PipelineContext<Any, Any>?
            var outcome: Any? = result

            when (this.state) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    pipelineContext = this.stepContext
                    val pipelineData = this.data

                    // Unlike kind 0, this path passes any data to function, including null or
                    // non-OutgoingContent values.
                    val subject = pipelineContext!!.context

                    this.stepContext = pipelineContext
                    this.state = 1

                    outcome = function.invoke(subject, pipelineData, this)

                    if (outcome === suspended) return suspended
                }
                1 -> {
                    pipelineContext = this.stepContext
                    ResultChecks.throwOnFailure(outcome)
                }
                2 -> {
                    ResultChecks.throwOnFailure(outcome)
                    return Unit
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Here too, only a non-null OutgoingContent result is proceeded with; a null result
            // simply returns Unit.
            val content = outcome as OutgoingContent?
            if (content != null) {
                this.stepContext = null
                this.state = 2
                val proceed: suspend () -> Any? = { pipelineContext!!.proceedWith(content) }
                if (proceed.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            return Unit
        }
    }
}
