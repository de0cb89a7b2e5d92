package sizing

import android.view.View
import android.view.ViewTreeObserver

/** Watches [view]'s size. */
class ViewSizeWatcher(@JvmField val view: View)

/** A pre-draw listener running [onPreDraw] before each draw. */
class PreDrawWatcher(@JvmField val step: () -> Unit) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        step()
        return true
    }
}
