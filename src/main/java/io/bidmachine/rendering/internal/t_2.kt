package io.bidmachine.rendering.internal

import android.view.View

/** Animates an element's layout change (run as a coroutine block): applies it, then runs onApplied. */
class t_2(
    private val view: View,
    private val animator: Any?,
    private val target: Any?,
    private val effects: List<*>,
    private val onApplied: Function0<*>,
    private val applyLayout: Function0<*>,
    private val continuation: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onApplied.invoke()
        return Unit
    }
}
