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

        service.campaignExtras = new org.json.JSONObject().put("res_urls", new org.json.JSONArray().put(service.url() + "/res/app.js"));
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
        // the web engine's part: the page asks for its script, and the page's client answers
        android.webkit.WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        android.webkit.WebResourceResponse served = client.shouldInterceptRequest(page, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(service.url() + "/res/app.js"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        AppSession.log("lormetix: page request /res/app.js answered by the ad page's host (" + client.getClass().getSimpleName() + ") with "
                + served.getMimeType() + " " + new String(served.getData().readAllBytes()) + "; the service was asked for it "
                + java.util.Collections.frequency(service.paths, "/res/app.js") + " time(s), at load");
        client.onPageFinished(page, pageUrl);
        SdkTestSupport.await(() -> service.paths.stream().anyMatch(p -> p.startsWith("/track/imp")));
        AppSession.log("lormetix: -> close button");
        screen.getChildAt(1).performClick();
        host.pause().stop().destroy();
        SdkTestSupport.await(() -> true);
        playTemplateAd(activity, service);
        AppSession.log("lormetix: ad service saw " + service.paths);
        service.stop();
    }

    /** A template (native/DSL) ad: the service answers a native placement with a template. */
    private static void playTemplateAd(Activity activity, AdServiceStandIn service) throws Exception {
        AppSession.log("lormetix: -> AppOpenAd(native-1).loadAd, then showAd");
        String[] loaded = new String[1];
        AppOpenAd ad = new AppOpenAd(activity, "native-1");
        ad.loadAd(new AdConfig(), new AppOpenAdListener() {
            public void onAdLoaded(LormeTixAd a) { loaded[0] = "onAdLoaded " + a.getCreativeId(); }
            public void onAdFailed(LormeTixAdError e) { loaded[0] = "onAdFailed " + e; }
            public void onAdShowFailed(LormeTixAd a, LormeTixAdError e) { AppSession.log("lormetix: <- onAdShowFailed " + e); }
            public void onAdImpression(LormeTixAd a) { AppSession.log("lormetix: <- onAdImpression (template)"); }
            public void onAdClicked(LormeTixAd a) { AppSession.log("lormetix: <- onAdClicked (template)"); }
            public void onAdDismissed(LormeTixAd a) { AppSession.log("lormetix: <- onAdDismissed (template)"); }
            public void onUserEarnedReward(LormeTixAd a, RewardItem r) { }
        });
        SdkTestSupport.await(() -> loaded[0] != null);
        Reference.reachabilityFence(ad);
        AppSession.log("lormetix: <- " + loaded[0]);
        SdkTestSupport.await(() -> com.lormetix.adn.audio.AudioCache.getCachedPath(service.url() + "/audio/native-1.ogg") != null);
        AppSession.log("lormetix: sound track cached at load: " + com.lormetix.adn.audio.AudioCache.getCachedPath(service.url() + "/audio/native-1.ogg").replaceAll(".*/cache/", "cache/"));
        // Android's part: the media framework decodes the cached sound (800 ms)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(800, 0));
        ad.showAd(activity);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        ActivityController<AdHostActivity> host = Robolectric.buildActivity(AdHostActivity.class, started).setup();
        ViewGroup root = (ViewGroup) ((ViewGroup) ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        SdkTestSupport.await(() -> ((android.widget.TextView) root.getChildAt(0)).getText().length() > 0);
        host.get().getWindow().getDecorView().measure(1080 | 0x40000000, 1920 | 0x40000000);
        host.get().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        for (int i = 0; i < root.getChildCount(); i++) {
            android.view.View v = root.getChildAt(i);
            AppSession.log("lormetix: template view " + v.getClass().getName().replaceAll(".*\\.", "") + " \""
                    + ((android.widget.TextView) v).getText() + "\" at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + "x" + v.getHeight());
        }
        java.lang.reflect.Field field = AdHostActivity.class.getDeclaredField("screen");
        field.setAccessible(true);
        com.lormetix.adn.web.TemplateAdScreen screen = (com.lormetix.adn.web.TemplateAdScreen) field.get(host.get());
        SdkTestSupport.await(() -> screen.audio.getState() == 3);
        AppSession.log("lormetix: template ad's sound track playing (AudioPlayer state " + screen.audio.getState() + ", " + screen.audio.getDuration() + " ms)");
        AppSession.log("lormetix: -> tap Install (touch down, up)");
        android.view.View install = root.getChildAt(1);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            host.get().getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60 * action, action, install.getLeft() + 30, install.getTop() + 20, 0));
        }
        SdkTestSupport.await(() -> service.paths.contains("/track/click?p=native-1"));
        AppSession.log("lormetix: click's touch info (sent with the click report) " + screen.touches.provider.createInfo());
        AppSession.log("lormetix: -> tap X");
        root.getChildAt(2).performClick();
        host.pause().stop().destroy();
        SdkTestSupport.await(() -> screen.audio.mediaPlayer == null);
        AppSession.log("lormetix: sound track released with the screen");
    }
}
