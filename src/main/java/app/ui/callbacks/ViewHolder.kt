package app.ui.callbacks

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Holds an embedded Android view. */
class ViewHolder(context: Context) : FrameLayout(context) {
    @JvmField var view: View? = null

    fun `setView$ui_release`(view: View?) {
        this.view = view
    }
}
