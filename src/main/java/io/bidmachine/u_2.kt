package io.bidmachine

/** Collects values and hands them to its listener [d]. */
class u_2(@JvmField val d: Listener) {
    fun interface Listener {
        fun onCollected(values: Map<*, *>)
    }
}
