package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow built as (upstream, block, role) by the shrunk build; it hands the upstream's values on. */
class k_2(@JvmField val upstream: Flow<Any?>, @JvmField val block: Any?, @JvmField val role: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
