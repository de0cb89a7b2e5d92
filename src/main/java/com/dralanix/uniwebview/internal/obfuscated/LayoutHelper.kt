package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Keeps [layout]'s content above the soft keyboard: pads its bottom by the part the keyboard covers. */
class LayoutHelper(private val layout: View, activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private val root: View = activity.window.decorView

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /** Stops following the keyboard: its view is going away. */
    fun remove() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val location = IntArray(2)
        layout.getLocationInWindow(location)
        val covered = (location[1] + layout.height - visible.bottom).coerceAtLeast(0)
        if (covered != layout.paddingBottom) {
            layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, covered)
        }
    }
}
