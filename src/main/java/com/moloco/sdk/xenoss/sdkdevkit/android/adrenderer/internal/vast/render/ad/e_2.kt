package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Role 3: keeps the VAST render's latest value for its owner while the scope runs. */
class e_2(@JvmField val role: Int, @JvmField val owner: Any?, @JvmField val scope: CoroutineScope) : FlowCollector<Any?> {
    @Volatile
    @JvmField
    var latest: Any? = null

    override suspend fun emit(value: Any?) {
        latest = value
    }
}
