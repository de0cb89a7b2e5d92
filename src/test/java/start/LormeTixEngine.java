package start;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lormetix.adn.AdServiceStandIn;
import com.lormetix.adn.activity.AdHostActivity;
import com.lormetix.adn.SdkTestSupport;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.appopen.AppOpenAd;
import com.lormetix.adn.device.DeviceInfo2;
import com.norlano.adapter.LormeTixInitManager;


import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.Reference;

/**
 * The game's mediation layer with the LormeTix adapter: starts the SDK through the adapter's
 * init manager, then loads an app-open ad, shows it and closes it, against a stand-in ad service on 127.0.0.1.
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
                AppSession.log("lormetix: <- " + "onAdShowFailed " + error);
            }

            @Override
            public void onAdImpression(LormeTixAd ad) {
                AppSession.log("lormetix: <- " + "onAdImpression");
            }

            @Override
            public void onAdClicked(LormeTixAd ad) {
                AppSession.log("lormetix: <- " + "onAdClicked");
            }

            @Override
            public void onAdDismissed(LormeTixAd ad) {
                AppSession.log("lormetix: <- " + "onAdDismissed");
            }

            @Override
            public void onUserEarnedReward(LormeTixAd ad, RewardItem reward) {
            }
        });
        SdkTestSupport.await(() -> result[1] != null);
        Reference.reachabilityFence(appOpenAd); // the game keeps its ad while it loads
        AppSession.log("lormetix: <- " + result[1]);

        AppSession.log("lormetix: -> appOpenAd.showAd(activity)");
        appOpenAd.showAd(activity);
        // Android's part: the SDK's host activity starts; the web engine's part: the ad page loads
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        ActivityController<AdHostActivity> host = Robolectric.buildActivity(AdHostActivity.class, started).setup();
        ViewGroup screen = (ViewGroup) ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0);
        WebView page = (WebView) screen.getChildAt(0);
        String pageUrl = Shadows.shadowOf(page).getLastLoadedUrl();
        AppSession.log("lormetix: host activity shows " + pageUrl);
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, pageUrl);
        SdkTestSupport.await(() -> service.paths.stream().anyMatch(p -> p.startsWith("/track/imp")));
        AppSession.log("lormetix: -> close button");
        screen.getChildAt(1).performClick();
        host.pause().stop().destroy();
        SdkTestSupport.await(() -> true);
        AppSession.log("lormetix: ad service saw " + service.paths);
        service.stop();
    }
}
