package io.bidmachine.rendering.internal

import android.content.Context

/** An ad phase built from a controller's context (a), part (b), state (c) and the model (d). */
class p_2(
    @JvmField val a: Context?,
    @JvmField val b: Any?,
    @JvmField val c: io.bidmachine.rendering.d_2,
    @JvmField val d: io.bidmachine.rendering.model.d_2
)
