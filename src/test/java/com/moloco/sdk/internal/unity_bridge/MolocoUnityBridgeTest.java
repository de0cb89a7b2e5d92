package com.moloco.sdk.internal.unity_bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.SkipButtonCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MolocoUnityBridgeTest {
    private final List<String> events = new ArrayList<>();

    private final MolocoUnityLoadCallback load = new MolocoUnityLoadCallback() {
        @Override public void onAdLoadSuccess(String id) { events.add("loaded " + id); }
        @Override public void onAdLoadFailed(String id, String error) { events.add("load failed " + id + ": " + error); }
    };
    private final MolocoUnityShowCallback show = new MolocoUnityShowCallback() {
        @Override public void onAdShowSuccess(String id) { events.add("shown " + id); }
        @Override public void onAdShowFailed(String id, String error) { events.add("show failed " + id + ": " + error); }
        @Override public void onAdHidden(String id) { events.add("hidden " + id); }
        @Override public void onAdClicked(String id) { events.add("clicked " + id); }
    };

    @Test
    public void engineLoadsShowsAndClosesAnInterstitial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Moloco.trackActivities(activity.getApplication(), activity);
        MolocoUnityInterstitial.load("p1", "{\"seatbid\":[{\"bid\":[{\"adm\":\"<b>ad</b>\",\"price\":2.0}]}]}", load);
        ShadowLooper.idleMainLooper();
        MolocoUnityInterstitial.load("p1", "{}", load);
        ShadowLooper.idleMainLooper();
        MolocoUnityInterstitial.show("p1", show);
        ShadowLooper.idleMainLooper();
        // Shown through the renderer: its MraidActivity, closed by its close control.
        MraidActivity ad = Robolectric.buildActivity(MraidActivity.class,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The page's mraid.open is the ad's click-through: the game hears a click.
        ((f0_2.Bridge) org.robolectric.Shadows.shadowOf(ad.webView).getJavascriptInterface("MraidJsBridge")).call("open", "{\"url\":\"https://example.com/\"}");
        ShadowLooper.idleMainLooper();
        new SkipButtonCallback(ad.container, 0).invoke();
        MolocoUnityInterstitial.show("p1", show);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded p1", "loaded p1", "shown p1", "clicked p1", "hidden p1",
                "show failed p1: Ad is not loaded"), events);
    }

    @Test
    public void badBidAndBlankPlacementFailTheLoad() {
        // The game loads after the SDK's init, which sets its context (a bad bid's capture reads the locator).
        appcontext.ContextProvider.set(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        MolocoUnityInterstitial.load("p2", "{\"seatbid\":[]}", load);
        MolocoUnityInterstitial.load(" ", "{}", load);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("load failed p2: The bid response could not be parsed",
                "load failed  : The ad unit id is empty"), events);
    }
}
