package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A banner renderer: its own state [h], its ad's state [f].h, combined in its scope [e]. */
class l_2(@JvmField val e: CoroutineScope) {
    @JvmField val h = MutableStateFlow<Any?>(false)
    @JvmField val f = State()

    class State {
        @JvmField val h = MutableStateFlow<Any?>(false)
    }
}
