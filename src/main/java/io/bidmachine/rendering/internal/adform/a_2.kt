package io.bidmachine.rendering.internal.adform

import android.view.View

/** An ad element: its id, view (B), model (f, whose e holds the initial layout) and current layout params (w). */
open class a_2(@JvmField val id: String, @JvmField val f: Model, private val view: View?) {
    class Model(@JvmField val e: io.bidmachine.rendering.model.u_2?)

    @JvmField
    var w: io.bidmachine.rendering.model.u_2? = f.e

    fun B(): View? = view
}
