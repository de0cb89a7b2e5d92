package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** Hears a shown VAST ad: [a] its skip/close with whether the ad completed, [b] a click with its payload, [c] its end. */
interface r_2 {
    fun a(completed: Boolean)
    fun b(payload: Any?)
    fun c()
}
