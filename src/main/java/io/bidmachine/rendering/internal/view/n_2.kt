package io.bidmachine.rendering.internal.view

import android.content.Context
import android.widget.FrameLayout
import io.bidmachine.rendering.internal.controller.y_2

/** A placeholder view shown for an ad phase whose controller is [b]. */
class n_2(context: Context, @JvmField val b: y_2) : FrameLayout(context)
