package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events

/** A template event: [a] gives the event names it declares. */
interface a_2 {
    fun a(): List<String>
}
