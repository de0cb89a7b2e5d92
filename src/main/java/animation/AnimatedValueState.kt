package animation

import action.SetHandlerFlagLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * An animatable float: [animateTo] moves [value] to a target along a spec, one frame (16 ms) at a
 * time, and returns when the spec's duration has passed.
 */
class AnimatedValueState(initial: Float) {
    @Volatile
    var value: Float = initial
        private set

    @Volatile
    var target: Float = initial
        private set

    companion object {
        private const val FRAME_NANOS = 16_000_000L

        @JvmStatic
        @JvmName("animateToSuspend")
        suspend fun animateTo(state: AnimatedValueState, target: Float, spec: SetHandlerFlagLambda) {
            val start = state.value
            state.target = target
            val duration = spec.getDurationNs(start, target, 0f)
            var time = 0L
            while (time < duration) {
                state.value = spec.interpolateValue(time, start, target, 0f)
                delay(FRAME_NANOS / 1_000_000L)
                time += FRAME_NANOS
            }
            state.value = target
        }

        /** [animateTo] with the caller's continuation, as compiled suspend lambdas call it. */
        @JvmStatic
        fun animateTo(state: AnimatedValueState, target: Float, spec: SetHandlerFlagLambda, completion: Continuation<Any?>): Any? =
            suspend { animateTo(state, target, spec) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
