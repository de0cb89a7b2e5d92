package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A renderer whose ad events run while it shows; [f] holds its current-ad flow ([State.d]), [m]
 * its own shown state, [k] its ad's, both combined in its scope [e] (cancelled by [destroy]).
 */
class o_2 {
    @JvmField val f = State()
    @JvmField val e: CoroutineScope = MainScope()
    @JvmField val m = MutableStateFlow<Any?>(false)
    @JvmField val k = Ad()

    class State {
        @JvmField val d = MutableStateFlow<Any?>(null)
    }

    class Ad {
        private val shown = MutableStateFlow<Any?>(false)
        fun l(): StateFlow<Any?> = shown
    }

    /** Ends the renderer after close: it holds no current ad any more and its scope stops. */
    fun destroy() {
        f.d.value = null
        e.cancel()
    }
}
