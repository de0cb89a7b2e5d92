package start;

import android.app.Activity;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityInterstitial;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.standin.MolocoAdServerStandIn;
import com.unity3d.player.UnityPlayer;

import org.robolectric.shadows.ShadowLooper;

/**
 * The game's Moloco script: loads an interstitial for a placement from a bid response through the
 * unity bridge, shows it, and closes it. Its callback proxies pass each event on to the script
 * (UnitySendMessage), as the engine's proxies would.
 */
final class MolocoEngine {
    private MolocoEngine() {
    }

    /** The bid the game's mediation hands over for a placement (here: asked of the stand-in server). */
    static String bidFor(MolocoAdServerStandIn server, String placement) throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.url("/bid?ad_unit=" + placement)).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static void play(Activity activity) throws Exception {
        MolocoAdServerStandIn server = new MolocoAdServerStandIn();
        MolocoEndpoints.setInitUrl(server.url("/init"));
        MolocoEndpoints.setEventsUrl(server.url("/events"));
        MolocoEndpoints.setCrashUrl(server.url("/crash"));
        java.util.concurrent.CountDownLatch initDone = new java.util.concurrent.CountDownLatch(1);
        Moloco.initialize(activity, "game-app-key", null, ok -> {
            UnityPlayer.UnitySendMessage("MolocoManager", "OnSdkInitialized", String.valueOf(ok));
            initDone.countDown();
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && initDone.getCount() > 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        AppSession.log("Moloco: SDK initialised against the stand-in server at " + server.url("/"));
        AppSession.log("Moloco: the SDK's bid parse (auction price macro applied) gives markup "
                + com.moloco.sdk.internal.publisher.InterstitialAdImpl.parseFirstBid(bidFor(server, "placement-1")).adm);
        MolocoUnityInterstitial.load("placement-1", bidFor(server, "placement-1"), new MolocoUnityLoadCallback() {
            @Override public void onAdLoadSuccess(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialLoaded", id); }
            @Override public void onAdLoadFailed(String id, String error) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialLoadFailed", id + ": " + error); }
        });
        ShadowLooper.idleMainLooper();
        AppSession.log("Moloco: placement-1 loaded = " + MolocoUnityInterstitial.isLoaded("placement-1"));
        MolocoUnityInterstitial.show("placement-1", new MolocoUnityShowCallback() {
            @Override public void onAdShowSuccess(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialShown", id); }
            @Override public void onAdShowFailed(String id, String error) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialShowFailed", id + ": " + error); }
            @Override public void onAdHidden(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialHidden", id); }
            @Override public void onAdClicked(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialClicked", id); }
        });
        ShadowLooper.idleMainLooper();
        android.content.Intent shown = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        if (shown != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity ad = org.robolectric.Robolectric
                    .buildActivity(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity.class, shown).setup().get();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(ad.webView);
            String page = web.getLastLoadDataWithBaseURL().data;
            String frame = new String(android.util.Base64.decode(page.replaceAll("(?s).*base64,([^\"]*)\".*", "$1"), 0));
            AppSession.log("Moloco MRAID: page shown with the bridge script (mraidbridge) " + page.contains("window.mraidbridge")
                    + ", its frame with mraid.js in place of the script tag " + frame.contains("window.mraid =") + ": " + frame.substring(frame.indexOf("<body")));
            // The page's script, played (the web engine runs none here): mraid.js sends the creative's calls to the bridge.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2.Bridge mraidJs =
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2.Bridge) web.getJavascriptInterface("MraidJsBridge");
            mraidJs.call("open", "{\"url\":\"https://example.com/placement-1\"}");
            ShadowLooper.idleMainLooper();
            AppSession.log("Moloco MRAID: tap -> mraid.open: browser opened " + org.robolectric.Shadows.shadowOf(ad).getNextStartedActivity().getDataString()
                    + "; page gets " + web.getLastLoadedUrl());
            mraidJs.call("close", "{}");
            ShadowLooper.idleMainLooper();
            AppSession.log("Moloco MRAID: mraid.close: page gets " + web.getLastLoadedUrl() + "; ad finished " + ad.isFinishing());
        }
        ShadowLooper.idleMainLooper();
        MolocoUnityInterstitial.load("placement-2", "{\"seatbid\": [", new MolocoUnityLoadCallback() {
            @Override public void onAdLoadSuccess(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialLoaded", id); }
            @Override public void onAdLoadFailed(String id, String error) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialLoadFailed", id + ": " + error); }
        });
        for (int i = 0; i < 100 && server.captured.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        AppSession.log("Moloco: the unparsable bid went to the init answer's capture URL: " + server.captured);
        AppSession.log("Moloco: the stand-in server kept " + server.events.size() + " event batches, e.g. " + (server.events.isEmpty() ? "" : server.events.get(0))
                + "; crash reports: " + server.crashReports);
        server.stop();
        playVastVideo(activity);
    }

    /**
     * The VAST video screen's part (that screen is not in the first commit): it holds the linear
     * renderer's freeze-frame view and reports the player's start, position and end to the renderer.
     * Robolectric's media retriever stands in for the device's decoder (one frame at 2 s).
     */
    static void playVastVideo(Activity activity) throws Exception {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2 vast = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2();
        vast.a = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2.Linear();
        vast.a.b = new java.io.File("/data/vast-ad.mp4");
        vast.a.f.n = java.util.Collections.emptyList();
        vast.e = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.SetHandlerFlagLambda();
        vast.a.g = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderConfig(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2(
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ResourceText("<html><body>end card: install now</body></html>")), 320, 480, null);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame("/data/vast-ad.mp4", 2_000_000L,
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        java.util.List<? extends com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2> parts = android.support.v4.media.session.b_2.createVastAd(
                        vast, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2() {}, activity,
                        new com.moloco.sdk.internal.services.events.c_2() {}, true, null, 0, 0, 0, true, true,
                        new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2(), url -> false, null).a;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f_2 video =
                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f_2) parts.get(0).renderer;
        android.view.ViewGroup screen = activity.findViewById(android.R.id.content);
        screen.addView(video.freezeFrame);
        video.onStart();
        video.onProgress(2000, 2000);
        video.onComplete();
        for (int i = 0; i < 100 && video.freezeFrame.getVisibility() != android.view.View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        AppSession.log("Moloco VAST: video ended at 2000 ms, state " + video.state.getValue() + "; freeze frame (FreezeFrameTask -> FreezeFrameExtractor) shown = "
                + (video.freezeFrame.getVisibility() == android.view.View.VISIBLE) + ", frame " + video.freezeFrame.getCapturedFrame$moloco_sdk_release().getWidth() + "x" + video.freezeFrame.getCapturedFrame$moloco_sdk_release().getHeight());
        screen.removeView(video.freezeFrame);
        video.destroy();
        // The screen then shows the DEC part's end card, which its renderer loaded (AdViewRenderer -> l0_2 role 10).
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderer dec =
                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderer) parts.get(1).renderer;
        android.webkit.WebView card = (android.webkit.WebView) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2)
                ((kotlinx.coroutines.flow.StateFlow<?>) dec.delegate.result).getValue()).a;
        screen.addView(card);
        AppSession.log("Moloco VAST: end card shown after the video: web view " + card.getLayoutParams().width + "x" + card.getLayoutParams().height
                + " loading " + org.robolectric.Shadows.shadowOf(card).getLastLoadDataWithBaseURL().data);
        screen.removeView(card);
        dec.destroy();
    }
}
