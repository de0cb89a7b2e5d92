package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A template's URL handler: [a] holds the opener ([Target.a_5], an e1_2); an opened URL is told
 * through [c] when that is set.
 */
class b_2(@JvmField val a: Target, @JvmField val c: MutableSharedFlow<Unit>?) {
    class Target(@JvmField val a_5: Any?)
}

/** A template's event handler: each [f_2] event goes out through [c]. */
class g_2 {
    @JvmField val c = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
