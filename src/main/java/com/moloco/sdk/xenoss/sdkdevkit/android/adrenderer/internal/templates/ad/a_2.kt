package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A template ad: its own state [g] and its renderer's state [d].g, combined in its scope [b]. */
class a_2(@JvmField val b: CoroutineScope) {
    @JvmField val g = MutableStateFlow<Any?>(false)
    @JvmField val d = State()

    class State {
        @JvmField val g = MutableStateFlow<Any?>(false)
        /** The renderer's unrecoverable error, once one happens. */
        @JvmField val unrecoverableError = MutableStateFlow<Any?>(null)
    }
}
