package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

/** The template's creative command handler: [a] runs a command by name. */
class e_2(@JvmField val a: Command) {
    fun interface Command {
        fun a(name: String)
    }
}
