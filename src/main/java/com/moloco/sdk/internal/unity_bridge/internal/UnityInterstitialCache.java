/*
 * Owns the interstitial ad cache that load listeners fill by ad unit id, and makes a Handler for
 * the calling thread's Looper so callbacks can be posted back to that thread.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;
import android.os.Looper;

import collection.AdCacheMap;

public final class UnityInterstitialCache {
   public final AdCacheMap cache = new AdCacheMap();

   public static Handler createLooperHandler() {
      Looper looper = Looper.myLooper();
      if (looper != null) {
         return new Handler(looper);
      }
      com.google.android.exoplayer2.trackselection.e_2.h(Thread.currentThread(),
              " that has not called Looper.prepare()", "Can't create handler inside thread ");
      return null;
   }
}
