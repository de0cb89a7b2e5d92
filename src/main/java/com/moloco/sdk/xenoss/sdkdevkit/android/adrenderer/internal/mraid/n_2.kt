package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.flow.MutableSharedFlow

/** An MRAID ad's event stream: [f] carries its [o_2] events. */
class n_2 {
    @JvmField val f = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
