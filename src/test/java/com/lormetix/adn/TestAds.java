package com.lormetix.adn;

import android.content.Context;

import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.appopen.AppOpenAd;
import com.norlano.adapter.LormeTixInitManager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/** The host's calls the tests share: start through the adapter, load an app-open ad. */
final class TestAds {
    private TestAds() {
    }

    static String start(Context context) throws Exception {
        String[] out = new String[1];
        LormeTixInitManager.getInstance().initSDK(context, "app-42", new LormeTixInitManager.InitCallback() {
            @Override
            public void onInitSuccess() {
                out[0] = "success";
            }

            @Override
            public void onInitFailed(String errorMsg) {
                out[0] = "failed:" + errorMsg;
            }
        });
        SdkTestSupport.await(() -> out[0] != null);
        return out[0];
    }

    /** "loaded:<creative>" or "failed:<code>|<message>". */
    static String load(Context context, String placementId) throws Exception {
        List<String> calls = new ArrayList<>();
        AppOpenAd appOpenAd = new AppOpenAd(context, placementId);
        appOpenAd.loadAd(new AdConfig(), new AppOpenAdListener() {
            @Override
            public void onAdLoaded(LormeTixAd ad) {
                calls.add("loaded:" + ad.getCreativeId());
            }

            @Override
            public void onAdFailed(LormeTixAdError error) {
                calls.add("failed:" + error.getErrorCode() + "|" + error.getErrorMsg());
            }

            @Override
            public void onAdShowFailed(LormeTixAd ad, LormeTixAdError error) {
            }

            @Override
            public void onAdImpression(LormeTixAd ad) {
            }

            @Override
            public void onAdClicked(LormeTixAd ad) {
            }

            @Override
            public void onAdDismissed(LormeTixAd ad) {
            }

            @Override
            public void onUserEarnedReward(LormeTixAd ad, RewardItem reward) {
            }
        });
        SdkTestSupport.await(() -> !calls.isEmpty());
        // the SDK holds the ad weakly while it loads, as an app's own reference would keep it
        Reference.reachabilityFence(appOpenAd);
        return calls.get(0);
    }
}
