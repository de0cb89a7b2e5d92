package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Opens a URL an ad asks for; tells whether it was opened. */
fun interface e1_2 {
    fun a(url: String): Boolean
}
