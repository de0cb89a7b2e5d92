package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.state.StateEvents
import java.util.ArrayDeque

/**
 * A view controller for the ad's show, hide, skip and close transitions: current item (m), its
 * transition runner (k), state (e), view (b), queued items (f) and the error it reports (a).
 */
class d_2(@JvmField val b: io.bidmachine.rendering.ad.view.e_2) {
    /** An item shown in the view; v().c is the state it leaves from. */
    class Item(@JvmField val state: Any?) {
        class Form(@JvmField val c: Any?)

        fun v() = Form(state)
    }

    /** Runs a transition from a state and then done. */
    class Transitions {
        fun R(state: Any?, animation: Any?, done: Function0<*>) {
            done.invoke()
        }
    }

    @JvmField
    var m: Item? = null

    @JvmField
    val k = Transitions()

    @JvmField
    val e = StateEvents()

    @JvmField
    val f = ArrayDeque<Any>()

    @JvmField
    var error: io.bidmachine.rendering.model.n_2? = null

    /** Makes the next queued item current. */
    fun d(animation: Any?) {
        m = f.poll() as? Item
    }

    /** Completes the event once the new item is shown. */
    fun f(animation: Any?, callback: io.bidmachine.rendering.internal.event.d_2) {
        callback.invoke()
    }

    /** Log tag. */
    @JvmField
    val c = "AdPhaseController"

    /** Lets go of a removed phase controller's elements. */
    fun e(controller: y_2) {
        controller.n.clear()
        controller.o.clear()
        controller.p.clear()
    }

    fun a(error: io.bidmachine.rendering.model.n_2) {
        this.error = error
    }
}
