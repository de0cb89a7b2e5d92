package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): an ad's listener. */
public interface AdListener {
    void onAdClicked(IAd ad);

    void onAdExpired(IAd ad);

    void onAdImpression(IAd ad);

    void onAdLoadFailed(IAd ad, io.bidmachine.utils.a_2 error);

    void onAdLoaded(IAd ad);

    void onAdShowFailed(IAd ad, io.bidmachine.utils.a_2 error);
}
