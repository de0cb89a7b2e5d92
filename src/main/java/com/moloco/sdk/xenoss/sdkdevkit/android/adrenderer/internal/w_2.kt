package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import kotlinx.coroutines.channels.ProducerScope

/** Hands each visibility value of [view] to [listener] and on to the producer [scope]. */
class w_2(@JvmField val view: View, @JvmField val scope: ProducerScope<Any?>, @JvmField val listener: x_2, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(visible: Any?) {
        listener.a(visible == true)
        scope.send(visible)
    }
}
