/*
 * A two-argument callback that holds five captured values and an int selector. invoke casts the
 * captured values to the types its branch expects and forwards them, together with the two call
 * arguments. Selector 0 hands a native ad and its creation error to MolocoMediationAdapter.c.
 * Selector 1 handles an interstitial creation result for a Unity load callback. Any other selector
 * passes a BillingResult and a list to k40.a. If the captured values do not match the selector,
 * the casts throw ClassCastException.
 */
package com.applovin.mediation.adapters

import android.app.Activity
import android.os.Handler
import com.android.billingclient.api.BillingResult
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.inmobi.media.k40
import com.ironsource.kj_2
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.internal.LoadCallbackRunnable
import com.moloco.sdk.internal.unity_bridge.internal.UnityInterstitialCache
import com.moloco.sdk.internal.unity_bridge.internal.UnityInterstitialLoadListener
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/** Shared two-argument callback; [a] selects which callback body runs on the captured values. */
class c_2(
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val d: Any?,
  @JvmField val e: Any?,
  @JvmField val f: Any?,
  @JvmField val a: Int,
) : Function2<Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?): Any? =
    when (a) {
      0 ->
        MolocoMediationAdapter.c(
          b as MolocoMediationAdapter,
          c as MaxAdFormat,
          d as MaxAdViewAdapterListener,
          e as MaxAdapterResponseParameters,
          f as Activity,
          p1 as NativeAd?,
          p2 as MolocoAdError.AdCreateError?,
        )
      // A creation error is posted to the main handler through kj_2. Otherwise the placement's
      // cache entry decides between reporting the cached ad and loading the new one with adm.
      1 -> {
        val mainHandler = b as Handler
        val interstitialAdCache = c as UnityInterstitialCache
        val placementId = d as String
        val adm = e as String
        val callback = f as MolocoUnityLoadCallback
        val ad = p1 as InterstitialAd?
        val error = p2 as MolocoAdError.AdCreateError?
        if (error != null) {
          mainHandler.post(kj_2(callback, placementId, error, 8))
        } else {
          // When error is null the ad is taken to be present. A null ad here throws
          // NullPointerException.
          val newAd = ad!!
          // An already loaded cached ad is reported instead of loading again.
          val cachedAd = interstitialAdCache.cache.get(placementId) as InterstitialAd?
          if (cachedAd != null && cachedAd.isLoaded) {
            // In this case newAd is neither loaded nor destroyed. The callback gets the cached
            // result.
            mainHandler.post(LoadCallbackRunnable(callback, placementId, 0))
          } else {
            // A cached ad that is not loaded is destroyed before its placement gets the new ad's
            // listener.
            cachedAd?.destroy()
            val listener = UnityInterstitialLoadListener(interstitialAdCache, placementId, newAd, mainHandler, callback)
            newAd.load(adm, listener)
          }
        }
        // The branch yields Unit because invoke must return a value for every selector.
        Unit
      }
      else ->
        k40.a(
          b as Ref.BooleanRef,
          c as AtomicInteger,
          d as k40,
          e as Function1<Any?, Unit>,
          f as LinkedHashMap<Any?, Any?>,
          p1 as BillingResult,
          p2 as List<Any?>,
        )
    }
}
