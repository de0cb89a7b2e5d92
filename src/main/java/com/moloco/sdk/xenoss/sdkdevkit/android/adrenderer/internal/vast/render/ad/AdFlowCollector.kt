package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Hands each player event to [controller] (SuspendLambdaDispatch block 17); [scope] is the collecting block's scope. */
class AdFlowCollector(@JvmField val role: Int, @JvmField val scope: Any?, @JvmField val controller: VastAdController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is VastAdEvent) controller.onEvent(value)
    }
}

/** [source]'s values, each first handed to the suspend block [onEach] (a Function2 of value and continuation). */
class TransformedFlow(@JvmField val source: Flow<Any?>, @JvmField val onEach: Any?, @JvmField val role: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                @Suppress("UNCHECKED_CAST")
                (onEach as Function2<Any?, Any?, Any?>).invoke(value, c)
            }
            collector.emit(value)
        }
    }
}
