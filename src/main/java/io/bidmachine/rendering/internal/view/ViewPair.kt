package io.bidmachine.rendering.internal.view

import android.view.View

/** Two views handled together: the first cleared, the second released when done. */
class ViewPair(@JvmField val first: View?, @JvmField val second: View?)
