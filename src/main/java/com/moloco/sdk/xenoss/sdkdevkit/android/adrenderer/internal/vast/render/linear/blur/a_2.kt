package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur

import kotlinx.coroutines.flow.Flow

/** The blurred video background: [r] once the player is ready, the player commands [g] it follows; [a] draws it without them. */
class a_2 {
    @JvmField var r: Boolean = false
    @JvmField var g: Flow<Any?>? = null
    @JvmField var drawn: Boolean = false

    fun a() {
        drawn = true
    }
}
