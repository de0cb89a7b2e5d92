package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A background load's outcome callbacks: [f] gets the loaded value, [e] is called when there is
 * none; as the background controller: its view [g] and capturer [c] (which captures nothing here).
 * Built with a job, it is the mean-background task: run works the value out for the view and
 * hands it to [f], or calls [e] when there is none.
 */
class r_2(@JvmField val f: (Any?) -> Unit, @JvmField val e: () -> Unit) : Runnable {
    constructor() : this({}, {})

    constructor(view: View, job: (View) -> Any?, palette: a0_2, applyNow: () -> Unit, applyComputed: (Any?) -> Unit) : this(applyComputed, applyNow) {
        g = WeakReference(view)
        this.job = job
    }

    @JvmField var g = WeakReference<View?>(null)
    @JvmField var c = Capturer()
    private var job: ((View) -> Any?)? = null

    override fun run() {
        val view = g.get()
        val value = if (view != null) job?.invoke(view) else null
        if (value != null) f(value) else e()
    }

    class Capturer {
        fun a(context: CoroutineContext, view: View, completion: Continuation<*>): Any? = null
    }
}
