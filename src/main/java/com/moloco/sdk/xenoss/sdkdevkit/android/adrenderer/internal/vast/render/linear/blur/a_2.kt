package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2
import kotlinx.coroutines.CoroutineScope

/**
 * The blurred video background of a letter-boxed video: once attached, a live player from [e]
 * plays the same media ([a], from [p] ms) in a blurred layer (exoplayer2.offline.q_2's default
 * role brings it up; [n] is that pending task).
 */
class a_2(context: Context) : FrameLayout(context) {
    @JvmField var n: Runnable? = null
    @JvmField var l: h_2? = null
    @JvmField var e: (() -> Any?)? = null
    /** Blur radius and the view's downscale: the effect's radius is h / i. */
    @JvmField var h: Float = 25f
    @JvmField var i: Float = 1f
    @JvmField var k: View? = null
    @JvmField var a: Any? = null
    @JvmField var p: Long = 0
    @JvmField var m: CoroutineScope? = null

    /** Puts the live layer in front of the others. */
    fun c(live: View) {
        live.bringToFront()
    }

    /** Shows the background once its live layer is up. */
    fun a() {
        visibility = View.VISIBLE
    }
}
