package io.bidmachine.rendering.internal.view

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/** Runs an ad view's show/hide and layout animations on its scope (c) and dispatcher (b). */
class ViewAnimator {
    @JvmField
    val c: CoroutineScope = MainScope()

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Main

    /** Ends any animation running on the view. */
    fun M(view: View) {
        view.animate().cancel()
        view.clearAnimation()
    }

    /** Shows or hides the view (the animation is the effect set, or none), then runs end. */
    fun N(view: View, show: Boolean, instant: Boolean, animation: Any?, end: Function0<*>) {
        view.visibility = if (show) View.VISIBLE else View.GONE
        end.invoke()
    }
}
