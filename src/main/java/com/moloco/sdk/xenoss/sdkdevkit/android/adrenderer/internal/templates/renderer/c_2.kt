package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

/** Told of each playlist item the template shows. */
fun interface c_2 {
    fun a(item: Any?)

    /** The item's prepared result, when it has one: shown at once. */
    val f: Any? get() = null

    /** The wait in ms before the renderer goes on without a prepared result. */
    val d: Long get() = 0L
}
