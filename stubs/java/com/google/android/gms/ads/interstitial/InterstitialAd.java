// Stand-in for Google Mobile Ads (not served here): only the members the project calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answerLoad(new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        showOver(activity, "Stand-in interstitial ad (no network)");
    }
}
