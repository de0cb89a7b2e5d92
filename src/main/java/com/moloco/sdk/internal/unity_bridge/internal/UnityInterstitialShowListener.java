/*
 * Forwards interstitial show events (shown, failed, hidden, clicked) to a Unity show callback by
 * posting each one to the given Handler. The callback therefore runs on that Handler's thread
 * rather than on the thread that reported the event.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.google.firebase.crashlytics.internal.common.l_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class UnityInterstitialShowListener implements InterstitialAdShowListener {
   public final Handler $handler;
   public final MolocoUnityShowCallback $callback;

   public UnityInterstitialShowListener(Handler handler, MolocoUnityShowCallback callback) {
      this.$handler = handler;
      this.$callback = callback;
   }

   @Override
   public final void onAdShowSuccess(MolocoAd ad) {
      // Shown, hidden and clicked each reuse ShowCallbackRunnable with the ad and a different int;
      // failure posts the error instead of an ad.
      this.$handler.post(new ShowCallbackRunnable(this.$callback, ad, 2));
   }

   @Override
   public final void onAdShowFailed(MolocoAdError error) {
      this.$handler.post(new l_2(10, this.$callback, error));
   }

   @Override
   public final void onAdHidden(MolocoAd ad) {
      this.$handler.post(new ShowCallbackRunnable(this.$callback, ad, 0));
   }

   @Override
   public final void onAdClicked(MolocoAd ad) {
      this.$handler.post(new ShowCallbackRunnable(this.$callback, ad, 1));
   }
}
