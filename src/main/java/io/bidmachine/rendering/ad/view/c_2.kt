package io.bidmachine.rendering.ad.view

import android.view.View
import android.view.ViewGroup

/** A view task chosen by [b]; 0 takes the view [a] off its parent. */
class c_2(private val a: Any?, private val b: Int) : Runnable {
    override fun run() {
        when (b) {
            0 -> ((a as View).parent as? ViewGroup)?.removeView(a)
        }
    }
}
