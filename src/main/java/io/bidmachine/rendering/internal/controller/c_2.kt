package io.bidmachine.rendering.internal.controller

/** Completes a transition: clears the current item, then completes the event. */
class c_2(private val current: Any?, private val controller: d_2, private val callback: io.bidmachine.rendering.internal.event.d_2) : () -> Unit {
    override fun invoke() {
        controller.m = null
        callback.invoke()
    }
}
