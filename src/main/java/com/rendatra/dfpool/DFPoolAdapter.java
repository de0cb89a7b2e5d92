/*
 * Plugs a pool of ready Google Mobile Ads full-screen ads into AppLovin MAX mediation as an
 * interstitial and rewarded adapter. Loading fetches nothing: it resolves a slot id, a tier floor
 * and a bottom-tier flag from the MAX parameters and asks DFPoolBridge.claimForWaterfall whether
 * to report a load or NO_FILL. Showing takes the ad out of the pool with takeForShow (type 0 for
 * interstitial, 1 for rewarded), wires its callbacks to the MAX listener and paid-event reporting,
 * and shows it on the main thread. Initialization reports success at once, so all state lives in
 * DFPoolBridge.
 */
package com.rendatra.dfpool;

import android.app.Activity;
import android.os.BaseBundle;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DFPoolAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter {

    /**
     * Matches an unsigned integer or decimal, such as "2" or "0.85"; used to pull a number out of
     * a label that is not a plain number.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("([0-9]+(?:\\.[0-9]+)?)");
    private static final String CUSTOM_PARAM_FLOOR_KEY = "floor";
    private static final String CUSTOM_PARAM_IS_BOTTOM_KEY = "is_bottom";
    
    public DFPoolAdapter(AppLovinSdk appLovinSdk) {
        super(appLovinSdk);
    }

    @Override
    public String getAdapterVersion() {
        return "1.0.0.0";
    }

    @Override
    public String getSdkVersion() {
        return "1.0.0";
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters parameters, Activity activity, OnCompletionListener onCompletionListener) {
        onCompletionListener.onCompletion(InitializationStatus.INITIALIZED_SUCCESS, null);
    }

    /**
     * A "dfpool_slot_id" local extra wins over the ad unit id and is turned into text with
     * String.valueOf, so a numeric extra works too; null parameters give a null slot id.
     */
    private static String slotIdOf(MaxAdapterResponseParameters parameters) {
        if (parameters == null) return null;
        Map<String, Object> extras = parameters.getLocalExtraParameters();
        if (extras != null) {
            Object slot = extras.get("dfpool_slot_id");
            if (slot != null) return String.valueOf(slot);
        }
        return parameters.getAdUnitId();
    }

    /**
     * Returns -1 as the "no number" value. A plain number parses directly, negatives included, so
     * "-3" gives -3. Otherwise the last number in the text is used: "tier_0.85" gives 0.85, "floor
     * 1.5 usd 2" gives 2, and "abc" gives -1.
     */
    private static double parseDoubleSafe(String value) {
        if (value == null) return -1;
        String trimmed = value.trim();
        if (trimmed.isEmpty()) return -1;
        try {
            return Double.parseDouble(trimmed);
        } catch (NumberFormatException ignored) {
            // fall through to number extraction
        }
        Matcher matcher = NUMBER_PATTERN.matcher(trimmed);
        String last = null;
        // Keeps overwriting so the last match wins, not the first.
        while (matcher.find()) {
            last = matcher.group(1);
        }
        if (last == null) return -1;
        try {
            return Double.parseDouble(last);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * The "floor" custom parameter is used only when it parses above zero; "0" or "-1" falls
     * through to the number in the third-party placement id, and -1 means neither gave a floor.
     */
    private static double parseTierFloor(MaxAdapterResponseParameters parameters) {
        if (parameters == null) return -1;
        BaseBundle customParameters = parameters.getCustomParameters();
        if (customParameters != null && customParameters.containsKey(CUSTOM_PARAM_FLOOR_KEY)) {
            Object floorValue = customParameters.get(CUSTOM_PARAM_FLOOR_KEY);
            double value = parseDoubleSafe(floorValue != null ? String.valueOf(floorValue) : null);
            if (value > 0) return value;
        }
        return parseDoubleSafe(parameters.getThirdPartyAdPlacementId());
    }

    private static boolean isBottomTier(MaxAdapterResponseParameters parameters) {
        if (parameters == null) return false;
        BaseBundle customParameters = parameters.getCustomParameters();
        // Boolean.parseBoolean accepts only "true", ignoring case, so "1" or "yes" here does not
        // mark the tier as bottom.
        if (customParameters != null && customParameters.containsKey(CUSTOM_PARAM_IS_BOTTOM_KEY)) {
            Object value = customParameters.get(CUSTOM_PARAM_IS_BOTTOM_KEY);
            if (value != null && Boolean.parseBoolean(String.valueOf(value).trim())) return true;
        }
        String placementId = parameters.getThirdPartyAdPlacementId();
        if (placementId == null) return false;
        // Locale.US keeps lower-casing independent of the device locale, so the "bottom" and
        // "catch_all" checks match the same way everywhere.
        String normalized = placementId.toLowerCase(Locale.US);
        return normalized.contains("bottom") || normalized.contains("catch_all");
    }

    private boolean shouldClaim(MaxAdapterResponseParameters parameters) {
        // All three values are derived on each call; the claim decision itself is made by
        // DFPoolBridge.
        return DFPoolBridge.claimForWaterfall(slotIdOf(parameters), parseTierFloor(parameters), isBottomTier(parameters));
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        // Answers at once with no network request; the result depends only on what the pool
        // reports for this slot.
        if (shouldClaim(parameters)) {
            listener.onInterstitialAdLoaded();
        } else {
            listener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
        }
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        String slotId = slotIdOf(parameters);
        // Type 0 asks the pool for an interstitial for this slot.
        DFPoolBridge.PoolAd poolAd = DFPoolBridge.takeForShow(slotId, 0);
        // A missing ad, a missing activity or an ad of the wrong type is reported as AD_NOT_READY
        // before anything is shown; the type check also guards the cast below.
        if (poolAd == null || activity == null || !(poolAd.ad instanceof InterstitialAd)) {
            DFPoolBridge.logD("[B4-FLUSH] " + slotId + " inter show -> AD_NOT_READY (show gia, khong hien gi)");
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
            return;
        }
        InterstitialAd interstitialAd = (InterstitialAd) poolAd.ad;
        // Listeners are set inside the runnable so that setup and show both run on the main
        // thread, and before show so no event is missed.
        Runnable showOnMain = () -> {
            interstitialAd.setOnPaidEventListener(adValue -> logInterstitialPaid(slotId, poolAd, interstitialAd, adValue));
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    listener.onInterstitialAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.onInterstitialAdHidden();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The AdError detail is not passed on; MAX only sees INTERNAL_ERROR.
                    listener.onInterstitialAdDisplayFailed(MaxAdapterError.INTERNAL_ERROR);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    listener.onInterstitialAdDisplayed();
                }
            });
            interstitialAd.show(activity);
        };
        DFPoolBridge.runOnMain(showOnMain);
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        if (shouldClaim(parameters)) {
            listener.onRewardedAdLoaded();
        } else {
            listener.onRewardedAdLoadFailed(MaxAdapterError.NO_FILL);
        }
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        String slotId = slotIdOf(parameters);
        // Type 1 asks the pool for a rewarded ad for this slot.
        DFPoolBridge.PoolAd poolAd = DFPoolBridge.takeForShow(slotId, 1);
        if (poolAd == null || activity == null || !(poolAd.ad instanceof RewardedAd)) {
            DFPoolBridge.logD("[B4-FLUSH] " + slotId + " rewarded show -> AD_NOT_READY (show gia, khong hien gi)");
            listener.onRewardedAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
            return;
        }
        // Runs before the show so that getReward in the dismiss callback returns the reward set up
        // from these parameters.
        configureReward(parameters);
        RewardedAd rewardedAd = (RewardedAd) poolAd.ad;
        // Shared between the earned callback and the dismiss callback, which is the only place the
        // reward is sent to MAX.
        AtomicBoolean userRewarded = new AtomicBoolean(false);
        Runnable showOnMain = () -> {
            rewardedAd.setOnPaidEventListener(adValue -> logRewardedPaid(slotId, poolAd, rewardedAd, adValue));
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    listener.onRewardedAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The reward goes out at dismissal, before the hidden event, and only if the
                    // user earned it or the configuration says to always reward.
                    if (userRewarded.get() || shouldAlwaysRewardUser()) {
                        listener.onUserRewarded(getReward());
                    }
                    listener.onRewardedAdHidden();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    listener.onRewardedAdDisplayFailed(MaxAdapterError.INTERNAL_ERROR);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    listener.onRewardedAdDisplayed();
                }
            });
            // The earned callback only sets the flag; the reward itself is sent when the ad is
            // dismissed.
            rewardedAd.show(activity, item -> setEarned(userRewarded, item));
        };
        DFPoolBridge.runOnMain(showOnMain);
    }

    /**
     * The RewardItem is ignored; the amount MAX receives comes from getReward, not from the Google
     * reward.
     */
    private static void setEarned(AtomicBoolean userRewarded, RewardItem item) {
        userRewarded.set(true);
    }

    /**
     * The adapter keeps no fields, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Paid events are passed to DFPoolBridge together with the ad's response info and its pool
     * entry, keyed by slot.
     */
    private static void logInterstitialPaid(String slotId, DFPoolBridge.PoolAd poolAd, InterstitialAd interstitialAd, AdValue adValue) {
        DFPoolBridge.reportPaid(slotId, poolAd, adValue, interstitialAd.getResponseInfo());
    }

    private static void logRewardedPaid(String slotId, DFPoolBridge.PoolAd poolAd, RewardedAd rewardedAd, AdValue adValue) {
        DFPoolBridge.reportPaid(slotId, poolAd, adValue, rewardedAd.getResponseInfo());
    }
}
