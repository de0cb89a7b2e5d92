/*
 * Delivers one load failure to a listener. Case 0 goes through the interstitial path, case 1 the
 * rewarded path, and any other index the rewarded-offers path, each given the same listener and
 * error.
 */
package com.unity3d.ads;

public final class LoadErrorRunnable implements Runnable {
  public final int caseIndex;
  public final LoadListener listener;
  public final Throwable error;

  public LoadErrorRunnable(LoadListener listener, Throwable error, int caseIndex) {
    this.caseIndex = caseIndex;
    this.listener = listener;
    this.error = error;
  }

  @Override
public final void run() {
    switch (caseIndex) {
      case 0: {
        InterstitialAd$Companion$load$2.e(listener, error);
        break;
      }
      case 1: {
        RewardedAd$Companion$load$2.e(listener, error);
        break;
      }
      default: {
        RewardedOffersAd$Companion$load$2.e(listener, error);
      }
    }
}
}
