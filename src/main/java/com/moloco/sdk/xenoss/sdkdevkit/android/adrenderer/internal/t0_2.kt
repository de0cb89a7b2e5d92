package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.c_2
import kotlinx.coroutines.flow.FlowCollector

/** Role 1: hands each displayed playlist item of the template renderer to the listener. */
class t0_2(@JvmField val renderer: Any?, @JvmField val holder: ca.s_2, @JvmField val listener: c_2, @JvmField val role: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.a(value)
    }
}
