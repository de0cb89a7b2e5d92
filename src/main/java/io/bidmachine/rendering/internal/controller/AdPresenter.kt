package io.bidmachine.rendering.internal.controller

import android.view.View
import io.bidmachine.rendering.ad.view.AdRootView
import java.lang.ref.WeakReference

/** Presents an ad's root view; after a close it checks whether the ad is still in the foreground. */
class AdPresenter(val viewHolder: ViewHolder) {
    class ViewHolder(view: View?) {
        val viewReference = WeakReference(view)
    }

    /** A closed ad whose root view is still on screen is taken off it and dismissed. */
    fun checkForeground(controller: AdController?) {
        val view = viewHolder.viewReference.get() as AdRootView? ?: return
        if (controller != null && controller.isClosed && view.parent != null) {
            AdRootView.dismiss(view)
            controller.dismiss(false)
        }
    }
}
