package com.lormetix.adn.ads;

import com.lormetix.adn.ads.rewarded.RewardItem;

/** Callbacks of an ad's load and show. */
public interface BaseAdListener {
    void onAdLoaded(LormeTixAd ad);

    void onAdImpression(LormeTixAd ad);

    void onAdClicked(LormeTixAd ad);

    void onAdDismissed(LormeTixAd ad);

    void onAdFailed(LormeTixAdError error);

    void onAdShowFailed(LormeTixAd ad, LormeTixAdError error);

    void onUserEarnedReward(LormeTixAd ad, RewardItem reward);
}
