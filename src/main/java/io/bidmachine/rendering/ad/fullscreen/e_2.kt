package io.bidmachine.rendering.ad.fullscreen

import io.bidmachine.rendering.ad.view.h_2

/** Shows an ad view (kind 1) with its animation, then completes the event. */
class e_2(
    private val view: h_2,
    private val animation: Any?,
    private val callback: io.bidmachine.rendering.internal.event.d_2,
    private val kind: Int
) : Runnable {
    override fun run() {
        view.k.M(view)
        view.k.N(view, true, animation == null, animation) { callback.invoke() }
    }
}
