package animation

import holder.ValueHolder
import kotlin.coroutines.CoroutineContext

/** An animation over time: where it ends, how long it runs and its value at a play time. */
interface TimedAnimation {
    val targetValue: Any?
    val durationNanos: Long
    fun valueAtNanos(playTimeNanos: Long): Any?
}

/** One animation of a [RepeatingTransition], with its value, its own start and its state. */
class TransitionAnim(@JvmField val animation: TimedAnimation) {
    @JvmField val valueState = ValueHolder(null)
    @JvmField var needsReset = true
    @JvmField var isFinished = false
    @JvmField var startOffsetNanos = 0L
    @JvmField val status = Status()

    /** Whether the animation is being set up from outside ([activeState]). */
    class Status {
        @JvmField val activeState = ValueHolder(true)
    }
}

/** The animations of a transition run together, timed from [startTimeNanos] (MIN_VALUE: not yet). */
class RepeatingTransition {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val animations = Vector()
    @JvmField val runningState = ValueHolder(false)

    /** A growable array of animations: the first [size] of [content]. */
    class Vector {
        @JvmField var content = arrayOfNulls<Any?>(16)
        @JvmField var size = 0

        fun add(item: Any?) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = item
        }
    }
}

/** An animatable's value as the frames last left it. */
class AnimationValueState(initial: Any?) {
    @JvmField val valueState = ValueHolder(initial)
}

/** One frame of a running animation: its value, whether it still runs, and the step run on each update. */
class AnimationFrame(initial: Any?, @JvmField val onUpdate: Any) {
    @JvmField val valueState = ValueHolder(initial)
    @JvmField val runningState = ValueHolder(true)
}

/** A value animated within optional bounds; [internalState] holds where it is. */
class AnimatableValue(initial: Float, @JvmField val lowerBound: Float?, @JvmField val upperBound: Float?) {
    @JvmField val internalState = AnimationValueState(initial)

    companion object {
        /** [value] kept within [animatable]'s bounds. */
        @JvmStatic
        fun coerce(animatable: AnimatableValue, value: Any?): Any? {
            var v = (value as? Float) ?: return value
            animatable.lowerBound?.let { if (v < it) v = it }
            animatable.upperBound?.let { if (v > it) v = it }
            return v
        }
    }
}

/** The scale animation durations run at, as a coroutine context element. */
class DurationScale(@JvmField val scaleFactor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<DurationScale>
}

object AnimationSupport {
    /** Copies [frame]'s value into [state]. */
    @JvmStatic
    fun syncState(frame: AnimationFrame, state: AnimationValueState) {
        state.valueState.value = frame.valueState.value
    }

    /** The duration scale in [context]; 1 when none is set. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[DurationScale]?.scaleFactor ?: 1f
}
