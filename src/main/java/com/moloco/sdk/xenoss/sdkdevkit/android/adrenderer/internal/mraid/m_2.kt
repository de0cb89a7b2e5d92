package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: maps a countdown's seconds to its state (c_2.a at zero, else d_2). */
class m_2(private val upstream: Flow<Int>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { seconds -> collector.emit(if (seconds <= 0) c_2.a else d_2(seconds)) }
    }
}
