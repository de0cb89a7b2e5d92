package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import kotlinx.coroutines.flow.MutableSharedFlow

/** A template renderer's playlist: [a_5] holds its item-displaying events ([Events.d]). */
class n_2 {
    @JvmField val a_5 = Events()

    class Events {
        @JvmField val d = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    /** Shows [item]'s prepared [result]: told as a displayed item. */
    fun b(item: c_2, result: d_2) {
        a_5.d.tryEmit(result)
    }

    companion object {
        /** Goes on with [item] without a prepared result: told as a displayed item. */
        suspend fun a(renderer: n_2, item: c_2) {
            renderer.a_5.d.emit(item)
        }
    }
}
