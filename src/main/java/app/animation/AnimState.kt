package app.animation

/** An animation state: its child states and animated values. */
class AnimState {
    @JvmField val children: MutableList<AnimState> = ArrayList()
    @JvmField val values: MutableList<AnimValue> = ArrayList()
}
