package start;

import android.app.Activity;

import com.lormetix.adn.AdServiceStandIn;
import com.lormetix.adn.SdkTestSupport;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.appopen.AppOpenAd;
import com.lormetix.adn.device.DeviceInfo2;
import com.norlano.adapter.LormeTixInitManager;

import java.lang.ref.Reference;

/**
 * The game's mediation layer with the LormeTix adapter: starts the SDK through the adapter's
 * init manager, then loads an app-open ad, both against a stand-in ad service on 127.0.0.1.
 */
final class LormeTixEngine {
    private LormeTixEngine() {
    }

    static void play(Activity activity) throws Exception {
        AdServiceStandIn service = new AdServiceStandIn().start();
        DeviceInfo2.setServerUrl(service.url());
        AppSession.log("lormetix: ad service stand-in at " + service.url());
        String[] result = new String[2];
        AppSession.log("lormetix: -> LormeTixInitManager.initSDK(app-42)");
        LormeTixInitManager.getInstance().initSDK(activity, "app-42", new LormeTixInitManager.InitCallback() {
            @Override
            public void onInitSuccess() {
                result[0] = "onInitSuccess";
            }

            @Override
            public void onInitFailed(String errorMsg) {
                result[0] = "onInitFailed " + errorMsg;
            }
        });
        SdkTestSupport.await(() -> result[0] != null);
        AppSession.log("lormetix: <- " + result[0]);

        AppSession.log("lormetix: -> AppOpenAd(open-1).loadAd");
        AppOpenAd appOpenAd = new AppOpenAd(activity, "open-1");
        appOpenAd.loadAd(new AdConfig(), new AppOpenAdListener() {
            @Override
            public void onAdLoaded(LormeTixAd ad) {
                result[1] = "onAdLoaded " + ad.getAdUnitId() + " creative " + ad.getCreativeId() + " ecpm " + ad.getEcpm();
            }

            @Override
            public void onAdFailed(LormeTixAdError error) {
                result[1] = "onAdFailed " + error;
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
        SdkTestSupport.await(() -> result[1] != null);
        Reference.reachabilityFence(appOpenAd); // the game keeps its ad while it loads
        AppSession.log("lormetix: <- " + result[1]);
        AppSession.log("lormetix: ad service saw " + service.paths);
        service.stop();
    }
}
