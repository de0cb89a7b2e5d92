package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The template web view's client: reload attempts so far [k], the loaded flag [e], its two timeout timers [o] and [m]. */
class s_2 {
    @JvmField var k: Int = 0
    @JvmField val e = MutableStateFlow(false)
    @JvmField var o: Job? = null
    @JvmField var m: Job? = null
}
