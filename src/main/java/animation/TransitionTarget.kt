package animation

/** A transition segment, from [initial] to [target]. */
class TransitionTarget(@JvmField val initial: Any?, @JvmField val target: Any?) {
    fun matches(from: Any?, to: Any?): Boolean = initial == from && target == to
}
