package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** An MRAID ad's controller: its scope [b], URL opener [d] and event stream [f] (its [o_2] events). */
class n_2(@JvmField val b: CoroutineScope, @JvmField val d: f_2.UrlHandler?) {
    @JvmField val f = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
