package start;

import android.app.Activity;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import android.net.Uri;
import android.os.SystemClock;

import io.bidmachine.rendering.RenderingParameters;
import io.bidmachine.rendering.RenderingSdk;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.utils.ContentClassifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import org.robolectric.shadows.ShadowLooper;

import ironsource.IronSourceAdapter;

import sg.bigo.ads.vpaid.VpaidWebResourceHandler;

/**
 * The ad SDK parts with no engine-side caller of their own, driven as their SDKs would: a VPAID
 * web view asking for its page, the rendering layer judging an ad's markup, showing an HTML ad
 * (closed) and a video ad (a local sound file, played to its end) through its ad controller, and the
 * ironSource adapter building an interstitial ad unit.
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
        RenderingSdk.initialize(Map.of("close_after", 5));
        AdController.Listener events = new AdController.Listener() {
            public void onAdShown(AdController ad) { AppSession.log("Rendering: " + ad.getAdform().getAdConfig().getId() + " shown"); }
            public void onAdClicked(AdController ad, String url) { AppSession.log("Rendering: " + ad.getAdform().getAdConfig().getId() + " clicked " + url); }
            public void onAdClosed(AdController ad) { AppSession.log("Rendering: " + ad.getAdform().getAdConfig().getId() + " closed"); }
            public void onAdDismissed(AdController ad, boolean byUser) { AppSession.log("Rendering: " + ad.getAdform().getAdConfig().getId() + " dismissed, by user: " + byUser); }
        };
        AdController html = new AdController(activity, new AdController.AdData("html", null),
                new RenderingParameters("<html><body><a href='https://ad.example/land'>Play now</a></body></html>", false), events);
        html.show(activity, "html-ad");
        // The web engine's part: the user follows the ad's link.
        WebView markup = (WebView) html.getAdform().adView();
        org.robolectric.Shadows.shadowOf(markup).getWebViewClient().shouldOverrideUrlLoading(markup, "https://ad.example/land");
        html.closeAd(null);
        AdController video = new AdController(activity, new AdController.AdData("video", null),
                new RenderingParameters(Uri.fromFile(creative(activity)).toString(), true), events);
        video.show(activity, "video-ad");
        // The video plays to its end; the ad dismisses itself.
        for (long end = SystemClock.uptimeMillis() + 10_000; !video.isDismissed() && SystemClock.uptimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        IronSourceAdapter ironSource = new IronSourceAdapter("interstitial-1");
        AppSession.log("ironSource: interstitial ad unit " + ironSource.adapter.adUnitId + " built");
    }

    /** Half a second of silence as a WAV file: the video ad's media, played without a decoder. */
    static File creative(Activity activity) {
        ByteBuffer b = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 8000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(8000);
        File file = new File(activity.getCacheDir(), "video-ad.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
