/*
 * Suspend lambda that runs one animation on a PulseController, chosen by kind: 0 animates
 * scaleAnim to 1, 1 animates alphaAnim to 1, 2 animates offsetAnim to 1, and any other kind
 * animates scaleAnim back to 0, each with its own tween. invoke builds a fresh copy through create
 * and calls invokeSuspend. There, label 0 starts the animation and label 1 only checks the result
 * after a resumption.
 */
package app.core2

import animation.AnimatedValueState
import action.AnimationFactory
import action.EasingDefaults
import kotlin.coroutines.Continuation as Continuation2
import coroutines.internal.ArityContinuationImpl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import results.ResultChecks

// Runs one of four fixed animations on the controller, chosen by kind.
class PulseAnimationLambda(
    @JvmField val controller: PulseController,
    completion: Continuation2<Any?>?,
    @JvmField val kind: Int
) : ArityContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    /**
     * Only the completion changes; a kind outside 0 to 2, such as 7, becomes 3.
     */
    override fun create(value: Any?, completion: Continuation2<Any?>): Continuation2<Any?> {
        return when (kind) {
            0 -> PulseAnimationLambda(controller, completion, 0)
            1 -> PulseAnimationLambda(controller, completion, 1)
            2 -> PulseAnimationLambda(controller, completion, 2)
            else -> PulseAnimationLambda(controller, completion, 3)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<Any?>) as PulseAnimationLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val outcome = when (kind) {
                    0 -> {
                        val spec = AnimationFactory.tween(75, EasingDefaults.primary, 2)
                        // label is set before the call, so a resumption after suspension lands in
                        // branch 1 instead of starting the animation again.
                        label = 1
                        AnimatedValueState.animateTo(controller.scaleAnim, 1f, spec, this)
                    }
                    1 -> {
                        val spec = AnimationFactory.tween(225, AnimationFactory.secondaryEasing, 2)
                        label = 1
                        AnimatedValueState.animateTo(controller.alphaAnim, 1f, spec, this)
                    }
                    2 -> {
                        val spec = AnimationFactory.tween(225, EasingDefaults.primary, 2)
                        label = 1
                        AnimatedValueState.animateTo(controller.offsetAnim, 1f, spec, this)
                    }
                    else -> {
                        val spec = AnimationFactory.tween(150, EasingDefaults.primary, 2)
                        label = 1
                        AnimatedValueState.animateTo(controller.scaleAnim, 0f, spec, this)
                    }
                }
                // When the animation returns without suspending, control falls through to return
                // Unit.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Reached only for a label other than 0 or 1, which this class never sets; the
                // message goes to okio.a_2.p and null is returned.
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
