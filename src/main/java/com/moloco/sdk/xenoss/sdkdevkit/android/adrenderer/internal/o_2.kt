package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.MutableStateFlow

/** A renderer whose ad events run while it shows; [f] holds its current-ad flow ([State.d]). */
class o_2 {
    @JvmField val f = State()

    class State {
        @JvmField val d = MutableStateFlow<Any?>(null)
    }

    /** Ends the renderer after close: it holds no current ad any more. */
    fun destroy() {
        f.d.value = null
    }
}
