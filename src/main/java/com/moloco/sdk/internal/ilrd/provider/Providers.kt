package com.moloco.sdk.internal.ilrd.provider

import kotlinx.coroutines.flow.MutableSharedFlow

/** An ILRD provider that reports impressions ([com.moloco.sdk.internal.ilrd.n_2]) through [h]. */
class c_2 {
    @JvmField val h = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** An ILRD provider that reports impressions ([com.moloco.sdk.internal.ilrd.m_2]) through [g]. */
class f_2 {
    @JvmField val g = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
