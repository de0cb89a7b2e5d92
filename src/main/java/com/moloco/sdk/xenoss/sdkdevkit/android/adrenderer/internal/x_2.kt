package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Told when the watched view becomes visible or hidden. */
fun interface x_2 {
    fun a(visible: Boolean)
}
