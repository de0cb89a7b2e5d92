// Stand-in for Google Mobile Ads (not served here): only the members the project calls.
// The stand-in has no video to watch: the reward is earned as soon as the ad shows.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAdStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answerLoad(new RewardedAd(), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (showOver(activity, "Stand-in rewarded ad (no network)")) {
            listener.onUserEarnedReward(new RewardItem() {
            });
        }
    }
}
