package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.y_2

/** Dispatches a rendering event (with its two optional arguments) to the ad's elements. */
fun interface f_2 {
    fun b(type: y_2, first: Any?, second: Any?)

    /** An element's layout changed. */
    fun onLayoutChanged() {
        b(y_2.OnLayoutChanged, null, null)
    }
}
