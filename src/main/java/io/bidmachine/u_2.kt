package io.bidmachine

/** Collects values and hands them to its listener [d]. */
class u_2(@JvmField val d: Listener) {
    /** The action the values are collected for. */
    class Action(@JvmField val actionValue: String)

    @JvmField
    var b: Action = Action("")

    fun interface Listener {
        fun onCollected(values: Map<*, *>)
    }
}
