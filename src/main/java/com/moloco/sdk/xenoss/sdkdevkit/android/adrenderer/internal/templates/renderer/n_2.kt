package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import kotlinx.coroutines.flow.MutableSharedFlow

/** A template renderer's playlist: [a_5] holds its item-displaying events ([Events.d]). */
class n_2 {
    @JvmField val a_5 = Events()

    class Events {
        @JvmField val d = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }
}
