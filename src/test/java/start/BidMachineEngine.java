package start;

import android.app.Activity;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import io.bidmachine.rendering.utils.ContentClassifier;

import ironsource.IronSourceAdapter;

import sg.bigo.ads.vpaid.VpaidWebResourceHandler;

/**
 * The ad SDK parts with no engine-side caller of their own, driven as their SDKs would: a VPAID
 * web view asking for its page, the rendering layer judging an ad's markup, and the ironSource
 * adapter building an interstitial ad unit.
 */
final class BidMachineEngine {
    private BidMachineEngine() {
    }

    static void play(Activity activity) {
        VpaidWebResourceHandler vpaid = new VpaidWebResourceHandler(activity.getCacheDir() + "/vpaid_creative.js") { };
        WebView view = new WebView(activity);
        WebResourceResponse page = vpaid.shouldInterceptRequest(view, "https://ads.example/vpaid_iframe.html");
        AppSession.log("VPAID: vpaid_iframe.html served inline as " + page.getMimeType()
                + "; creative without file -> " + vpaid.shouldInterceptRequest(view, "https://ads.example/vpaid_creative.js"));
        AppSession.log("Rendering: markup with <canvas> judged "
                + ContentClassifier.classify("<html><canvas id=game></canvas></html>"));
        IronSourceAdapter ironSource = new IronSourceAdapter("interstitial-1");
        AppSession.log("ironSource: interstitial ad unit " + ironSource.adapter.adUnitId + " built");
    }
}
