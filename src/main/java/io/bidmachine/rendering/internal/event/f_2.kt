package io.bidmachine.rendering.internal.event

/** Told when an element's layout changed. */
interface f_2 {
    fun onLayoutChanged()
}
