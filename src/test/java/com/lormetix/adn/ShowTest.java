package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.activity.AdHostActivity;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.appopen.AppOpenAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A loaded app-open ad shown full screen by the SDK's web renderer in its host activity. */
@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private AppOpenAd ad;

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
        assertEquals("success", TestAds.start(app));
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private void loadAndShow(String placementId) throws Exception {
        ad = new AppOpenAd(app, placementId);
        ad.loadAd(new AdConfig(), new AppOpenAdListener() {
            @Override
            public void onAdLoaded(LormeTixAd loaded) {
                calls.add("loaded");
            }

            @Override
            public void onAdFailed(LormeTixAdError error) {
                calls.add("failed");
            }

            @Override
            public void onAdShowFailed(LormeTixAd shown, LormeTixAdError error) {
                calls.add("showFailed:" + error.getErrorCode());
            }

            @Override
            public void onAdImpression(LormeTixAd shown) {
                calls.add("impression");
            }

            @Override
            public void onAdClicked(LormeTixAd shown) {
                calls.add("clicked");
            }

            @Override
            public void onAdDismissed(LormeTixAd shown) {
                calls.add("dismissed");
            }

            @Override
            public void onUserEarnedReward(LormeTixAd shown, RewardItem reward) {
                calls.add("reward");
            }
        });
        SdkTestSupport.await(() -> !calls.isEmpty());
        assertEquals("loaded", calls.remove(0));
        ad.showAd();
    }

    /** Android's part: the started host activity is created. */
    private ActivityController<AdHostActivity> hostActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AdHostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdHostActivity.class, intent).setup();
    }

    private static WebView webViewOf(AdHostActivity activity) {
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) container.getChildAt(0);
    }

    private static WebResourceRequest navigation(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    public void shownAdReportsImpressionClickAndDismissal() throws Exception {
        loadAndShow("open-1");
        ActivityController<AdHostActivity> host = hostActivity();
        WebView webView = webViewOf(host.get());
        String page = service.url() + "/page/open-1.html";
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // the web engine's part: the page loads, then the user follows a link on it
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, page, null);
        client.onPageFinished(webView, page);
        SdkTestSupport.await(() -> calls.contains("impression") && service.paths.contains("/track/imp?p=open-1"));
        client.shouldOverrideUrlLoading(webView, navigation(service.url() + "/landing/open-1"));
        SdkTestSupport.await(() -> calls.contains("clicked") && service.paths.contains("/track/click?p=open-1"));

        // the click chain opens the ad's landing page in a second host screen and waits for it
        SdkTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<AdHostActivity> landing = hostActivity();
        WebView landingView = webViewOf(landing.get());
        assertEquals(service.url() + "/landing/open-1", shadowOf(landingView).getLastLoadedUrl());
        shadowOf(landingView).getWebViewClient().onPageFinished(landingView, service.url() + "/landing/open-1");
        ((ViewGroup) landingView.getParent()).getChildAt(1).performClick();
        landing.pause().stop().destroy();

        // the close button ends the screen
        ViewGroup container = (ViewGroup) webView.getParent();
        container.getChildAt(1).performClick();
        assertTrue(host.get().isFinishing());
        host.pause().stop().destroy();
        SdkTestSupport.await(() -> calls.contains("dismissed"));
        assertEquals("[impression, clicked, dismissed]", calls.toString());
    }

    @Test
    public void pageThatFailsOrIsMissingEndsInShowFailed() throws Exception {
        loadAndShow("open-2");
        ActivityController<AdHostActivity> host = hostActivity();
        WebView webView = webViewOf(host.get());
        shadowOf(webView).getWebViewClient().onReceivedHttpError(webView, navigation(service.url() + "/page/open-2.html"),
                new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null));
        SdkTestSupport.await(() -> !calls.isEmpty());
        assertEquals("[showFailed:4]", calls.toString());
        assertTrue(host.get().isFinishing());

        calls.clear();
        service.campaignExtras = new JSONObject().put("ad_url", "");
        loadAndShow("open-3");
        SdkTestSupport.await(() -> !calls.isEmpty());
        assertEquals("[showFailed:4]", calls.toString());
    }
}
