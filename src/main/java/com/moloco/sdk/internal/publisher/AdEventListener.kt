package com.moloco.sdk.internal.publisher

/** Hears the VAST screen's ad events (SuspendLambdaDispatch block 15). */
fun interface AdEventListener {
    fun onAdEvent(event: Any?)
}
