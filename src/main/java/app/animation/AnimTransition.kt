package app.animation

import runtime.MutableValue

/** A transition: its entries and whether it is running. */
class AnimTransition {
    @JvmField val entries: MutableList<AnimEntry> = ArrayList()
    @JvmField val active = MutableValue(false)
}
