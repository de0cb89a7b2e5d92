package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

/** Told of each playlist item the template shows. */
fun interface c_2 {
    fun a(item: Any?)
}
