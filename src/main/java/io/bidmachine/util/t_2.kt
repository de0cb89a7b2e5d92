package io.bidmachine.util

import android.view.View

/** Runs [a] when the view it listens to lays out. */
class t_2(private val a: Runnable) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) = a.run()
}
