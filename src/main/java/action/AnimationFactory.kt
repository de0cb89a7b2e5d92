package action

import animation.AnimatedValueState
import app.codec.TypedBuffer

/** Animation builders: animatable floats and tween specs (a duration and an easing). */
object AnimationFactory {
    /** Slows down towards the end (ease-out), for fading in. */
    @JvmField
    val secondaryEasing: Easing = Easing { 1f - (1f - it) * (1f - it) }

    @JvmStatic
    fun animatable(initial: Float): AnimatedValueState = AnimatedValueState(initial)

    /** A tween of [durationMillis] with [easing]; [kind] is the spec's role in the buffer (2: a float tween). */
    @JvmStatic
    fun tween(durationMillis: Int, easing: Easing, kind: Int): TypedBuffer = TypedBuffer(durationMillis, easing, kind)
}
