package io.bidmachine.util.viewabilitytracker

import android.view.ViewTreeObserver

/** The viewability tracker's per-frame check on a view; util.r_2.U takes it off the view. */
abstract class a_2 : ViewTreeObserver.OnPreDrawListener

/** A shrunk lambda of several kinds (MultiActionLambda 23 reads a Boolean kind); kind 10: the log line for a view whose tracking stops. */
class b_2(private val view: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Stop tracking view: $view"
}
