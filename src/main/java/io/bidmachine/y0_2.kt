package io.bidmachine

import android.view.View

/** Runs once a layout change is ready: applies it, tells the layout listener, then completes the event. */
class y0_2(
    private val apply: Function0<*>,
    private val view: View,
    private val callback: io.bidmachine.rendering.internal.event.d_2,
    private val onLayoutChanged: Function0<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        apply.invoke()
        view.requestLayout()
        onLayoutChanged.invoke()
        callback.invoke()
    }
}
