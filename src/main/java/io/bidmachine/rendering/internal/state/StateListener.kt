package io.bidmachine.rendering.internal.state

/** Told when a state holder's state changes. */
interface StateListener {
    fun onStateChanged(holder: StateHolder, newState: Int)
}
