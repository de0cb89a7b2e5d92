package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A background load's outcome callbacks: [f] gets the loaded value, [e] is called when there is
 * none; as the background controller: its view [g] and capturer [c] (which captures nothing here).
 */
class r_2(@JvmField val f: (Any?) -> Unit, @JvmField val e: () -> Unit) {
    constructor() : this({}, {})

    @JvmField var g = WeakReference<View?>(null)
    @JvmField var c = Capturer()

    class Capturer {
        fun a(context: CoroutineContext, view: View, completion: Continuation<*>): Any? = null
    }
}
