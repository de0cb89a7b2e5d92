package com.moloco.sdk.internal.unity_bridge

import com.applovin.mediation.adapters.c_2
import com.moloco.sdk.internal.unity_bridge.internal.UnityInterstitialCache
import com.moloco.sdk.internal.unity_bridge.internal.UnityInterstitialShowListener
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAdError

/**
 * What the game's scripts call: load an interstitial for a placement from its bid response, then
 * show it. Callbacks run on the calling thread's looper.
 */
object MolocoUnityInterstitial {
    private val interstitialAdCache = UnityInterstitialCache()

    @JvmStatic
    fun load(placementId: String, adm: String, callback: MolocoUnityLoadCallback) {
        val mainHandler = UnityInterstitialCache.createLooperHandler()!!
        // The creation callback is the shared adapter callback's role 1.
        @Suppress("UNCHECKED_CAST")
        Moloco.createInterstitial(
            placementId,
            c_2(mainHandler, interstitialAdCache, placementId, adm, callback, 1)
                as (InterstitialAd?, MolocoAdError.AdCreateError?) -> Unit,
        )
    }

    @JvmStatic
    fun isLoaded(placementId: String): Boolean =
        (interstitialAdCache.cache.get(placementId) as InterstitialAd?)?.isLoaded == true

    @JvmStatic
    fun show(placementId: String, callback: MolocoUnityShowCallback) {
        val handler = UnityInterstitialCache.createLooperHandler()!!
        val listener = UnityInterstitialShowListener(handler, callback)
        val ad = interstitialAdCache.cache.get(placementId) as InterstitialAd?
        if (ad == null) {
            listener.onAdShowFailed(MolocoAdError("Moloco", placementId, MolocoAdError.ErrorType.AD_SHOW_ERROR_NOT_LOADED))
        } else {
            ad.show(listener)
        }
    }
}
