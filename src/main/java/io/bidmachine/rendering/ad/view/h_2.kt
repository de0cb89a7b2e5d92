package io.bidmachine.rendering.ad.view

import android.content.Context
import android.widget.FrameLayout
import io.bidmachine.rendering.internal.state.StateEvents
import io.bidmachine.rendering.internal.view.ViewAnimator

/** An ad view: its log tag (b), state (f), media controls (h: a mute, b unmute), animator (k) and listener. */
class h_2(context: Context, @JvmField val b: String) : FrameLayout(context) {
    interface Controls {
        fun a() {}

        fun b() {}
    }

    interface Listener {
        fun onClicked(view: h_2, url: String?)

        fun onPrivacySheet(view: h_2, sheet: io.bidmachine.rendering.model.u0_2)
    }

    @JvmField
    val f = StateEvents()

    @JvmField
    var h: Controls = object : Controls {}

    @JvmField
    val k = ViewAnimator()

    @JvmField
    var listener: Listener? = null

    /** The error the view failed with. */
    @JvmField
    var error: io.bidmachine.util.e_2? = null

    fun d(error: io.bidmachine.util.e_2) {
        this.error = error
    }

    companion object {
        /** Takes the view off its parent. */
        @JvmStatic
        fun c(view: h_2) {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
        }
    }
}
