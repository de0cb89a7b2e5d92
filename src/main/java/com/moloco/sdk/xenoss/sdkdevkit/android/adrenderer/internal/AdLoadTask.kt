package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.ortb.model.Bid

/** A load job: [loader] is the suspend load it runs (SuspendLambdaDispatch block 6). */
class AdLoadTask(@JvmField val loader: suspend () -> Any?)

/** Loads a VAST bid's markup through [vastLoader] (SuspendLambdaDispatch block 7). */
class VastAdLoadTask(@JvmField val vastLoader: VastLoader, @JvmField val bid: Bid)

/** Loads a VAST ad from its markup for one mtid. */
fun interface VastLoader {
    suspend fun load(adm: String, mtid: String, isStreaming: Boolean): Any?
}
