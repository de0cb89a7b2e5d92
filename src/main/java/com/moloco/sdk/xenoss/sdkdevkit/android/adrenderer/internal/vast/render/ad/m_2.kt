package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The state derived from the rendered-ad flow [a]: whether an ad is there. */
class m_2(@JvmField val a: Flow<Any?>, @JvmField val role: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        a.collect { collector.emit(it != null) }
    }
}
