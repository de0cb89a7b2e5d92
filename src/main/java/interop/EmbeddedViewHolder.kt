package interop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Holds an Android view embedded in the composition; [view] is the one shown. */
class EmbeddedViewHolder(context: Context) : FrameLayout(context) {
    var view: View? = null
        set(value) {
            if (field !== value) {
                field?.let { removeView(it) }
                value?.let { addView(it) }
                field = value
            }
        }
}
