/*
 * Bridges interstitial load results to a Unity load callback. On success it stores the ad in the
 * shared cache under its ad unit id and posts the success callback. On failure it posts a task
 * built from the callback, the ad unit id and the error. Both outcomes go through the given
 * Handler.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.ironsource.kj_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class UnityInterstitialLoadListener implements AdLoad.Listener {
   public final UnityInterstitialCache cache;
   public final String $adUnitId;
   public final InterstitialAd $interstitialAd;
   public final Handler $handler;
   public final MolocoUnityLoadCallback $callback;

   public UnityInterstitialLoadListener(UnityInterstitialCache cache, String adUnitId, InterstitialAd interstitialAd, Handler handler, MolocoUnityLoadCallback callback) {
      this.cache = cache;
      this.$adUnitId = adUnitId;
      this.$interstitialAd = interstitialAd;
      this.$handler = handler;
      this.$callback = callback;
   }

   @Override
   public final void onAdLoadSuccess(MolocoAd ad) {
      // The put comes before the post, so the ad is already cached when the posted callback runs.
      this.cache.cache.put(this.$adUnitId, this.$interstitialAd);
      this.$handler.post(new LoadCallbackRunnable(this.$callback, this.$adUnitId, 1));
   }

   @Override
   public final void onAdLoadFailed(MolocoAdError error) {
      this.$handler.post(new kj_2(this.$callback, this.$adUnitId, error, 9));
   }
}
