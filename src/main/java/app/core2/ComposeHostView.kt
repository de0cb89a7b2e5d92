package app.core2

import android.content.Context
import android.view.ViewGroup

/** The view added to the composition's ViewGroup that hosts ripple drawing; it lays out nothing itself. */
class ComposeHostView(context: Context) : ViewGroup(context) {
    init {
        clipChildren = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
