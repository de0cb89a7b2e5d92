package com.rendatra.dfpool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.applovin.impl.mediation.StandInMediator;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** DFPoolAdapter as the mediation SDK drives it, with ads put in the pool from Google Mobile Ads. */
@RunWith(RobolectricTestRunner.class)
public class DFPoolAdapterTest {
    private final List<String> events = new ArrayList<>();
    private final Recorder listener = new Recorder();
    private Activity activity;
    private DFPoolAdapter adapter;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        adapter = (DFPoolAdapter) StandInMediator.createAdapter(DFPoolAdapter.class.getName(), activity,
                (status, message) -> events.add("init " + status));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void poolInterstitial(String slot, double value) {
        InterstitialAd.load(activity, "gma-inter", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                DFPoolBridge.put(slot, DFPoolBridge.INTERSTITIAL, ad, value);
            }
        });
        idle();
    }

    private static MaxAdapterResponseParameters params(String adUnit, String placement, Bundle custom, Map<String, Object> extras) {
        return new MaxAdapterResponseParameters(adUnit, placement, custom, extras);
    }

    private static Bundle custom(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void loadsFromThePoolAndShowsInterstitialAndRewarded() {
        poolInterstitial("inter-slot", 2.0);
        RewardedAd.load(activity, "gma-rewarded", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                DFPoolBridge.put("max-rewarded", DFPoolBridge.REWARDED, ad, 0.5);
            }
        });
        idle();

        MaxAdapterResponseParameters inter = params("max-inter", "tier_9", custom("floor", "1.5"),
                Map.of("dfpool_slot_id", "inter-slot"));
        adapter.loadInterstitialAd(inter, activity, listener);
        adapter.showInterstitialAd(inter, activity, listener);
        Dialog shown = ShadowDialog.getLatestDialog();
        ArrayList<View> texts = new ArrayList<>();
        shown.getWindow().getDecorView().findViewsWithText(texts, "Stand-in interstitial", View.FIND_VIEWS_WITH_TEXT);
        texts.get(0).performClick();
        shown.dismiss();
        idle();

        MaxAdapterResponseParameters rewarded = params("max-rewarded", "rewarded_bottom_3.0", null, null);
        adapter.loadRewardedAd(rewarded, activity, listener);
        adapter.showRewardedAd(rewarded, activity, listener);
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        adapter.showInterstitialAd(inter, activity, listener);

        assertEquals(List.of("init INITIALIZED_SUCCESS",
                "inter loaded", "inter displayed", "inter clicked", "inter hidden",
                "rewarded loaded", "rewarded displayed", "rewarded reward 0", "rewarded hidden",
                "inter display failed Ad Not Ready"), events);
    }

    @Test
    public void floorAndBottomTierComeFromCustomParametersElseThePlacementId() {
        poolInterstitial("floor-slot", 1.0);
        adapter.loadInterstitialAd(params("floor-slot", "tier_0.5", custom("floor", "2.5"), null), activity, listener);
        adapter.loadInterstitialAd(params("floor-slot", "tier_floor_1.75", null, null), activity, listener);
        adapter.loadInterstitialAd(params("floor-slot", "tier_4", custom("is_bottom", "true"), null), activity, listener);
        adapter.loadInterstitialAd(params("floor-slot", "Tier_4_CATCH_ALL", null, null), activity, listener);
        assertEquals(List.of("init INITIALIZED_SUCCESS", "inter load failed No Fill", "inter load failed No Fill",
                "inter loaded", "inter load failed No Fill"), events);

        poolInterstitial("floor-slot", 1.0);
        adapter.loadInterstitialAd(params("floor-slot", "Tier_4_CATCH_ALL", null, null), activity, listener);
        adapter.loadInterstitialAd(params("floor-slot", "no floor", null, null), activity, listener);
        assertEquals("inter loaded", events.get(5));
        assertEquals("inter load failed No Fill", events.get(6));
    }

    @Test
    public void anAdThatCannotShowReportsAnInternalError() {
        InterstitialAd.load(activity, "gma-inter", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                DFPoolBridge.put("reused-slot", DFPoolBridge.INTERSTITIAL, ad, 1.0);
                DFPoolBridge.put("reused-slot", DFPoolBridge.INTERSTITIAL, ad, 1.0);
            }
        });
        idle();
        MaxAdapterResponseParameters inter = params("reused-slot", null, null, null);
        adapter.showInterstitialAd(inter, activity, listener);
        adapter.showInterstitialAd(inter, activity, listener);
        assertEquals(List.of("init INITIALIZED_SUCCESS", "inter displayed", "inter display failed Internal Error"), events);
    }

    private final class Recorder implements MaxInterstitialAdapterListener, MaxRewardedAdapterListener {
        @Override public void onInterstitialAdLoaded() { events.add("inter loaded"); }
        @Override public void onInterstitialAdLoadFailed(MaxAdapterError e) { events.add("inter load failed " + e.getMessage()); }
        @Override public void onInterstitialAdDisplayed() { events.add("inter displayed"); }
        @Override public void onInterstitialAdDisplayFailed(MaxAdapterError e) { events.add("inter display failed " + e.getMessage()); }
        @Override public void onInterstitialAdClicked() { events.add("inter clicked"); }
        @Override public void onInterstitialAdHidden() { events.add("inter hidden"); }
        @Override public void onRewardedAdLoaded() { events.add("rewarded loaded"); }
        @Override public void onRewardedAdLoadFailed(MaxAdapterError e) { events.add("rewarded load failed " + e.getMessage()); }
        @Override public void onRewardedAdDisplayed() { events.add("rewarded displayed"); }
        @Override public void onRewardedAdDisplayFailed(MaxAdapterError e) { events.add("rewarded display failed " + e.getMessage()); }
        @Override public void onRewardedAdClicked() { events.add("rewarded clicked"); }
        @Override public void onRewardedAdHidden() { events.add("rewarded hidden"); }
        @Override public void onUserRewarded(MaxReward reward) { events.add("rewarded reward " + reward.getAmount()); }
    }
}
