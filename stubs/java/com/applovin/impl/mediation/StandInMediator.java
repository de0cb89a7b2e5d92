// Stand-in only (no such class in the mediation SDK): the SDK's part that creates a custom
// network adapter by its class name, initializes it, and loads then shows an interstitial or a
// rewarded ad through it, as a waterfall that reached the adapter would. When the ad is displayed
// it publishes the revenue message the SDK sends its communicator subscribers, built from that ad:
// its ad unit, format, network (the adapter's name), placement and the waterfall CPM that the
// ad's custom parameters carry ("cpm", revenue = cpm / 1000; none, no revenue field).
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

public final class StandInMediator {
    private StandInMediator() {
    }

    public static MaxAdapter createAdapter(String className, Activity activity,
                                           MaxAdapter.OnCompletionListener onInitialized) throws ReflectiveOperationException {
        MaxAdapter adapter = (MaxAdapter) Class.forName(className)
                .getConstructor(AppLovinSdk.class)
                .newInstance(AppLovinSdk.getInstance(activity));
        adapter.initialize(new MaxAdapterInitializationParameters(), activity, onInitialized);
        return adapter;
    }

    /** Loads an interstitial through the adapter and shows it once it reports loaded. */
    public static void loadAndShowInterstitial(MaxInterstitialAdapter adapter, MaxAdapterResponseParameters parameters,
                                               Activity activity, MaxInterstitialAdapterListener listener) {
        adapter.loadInterstitialAd(parameters, activity, new MaxInterstitialAdapterListener() {
            @Override
            public void onInterstitialAdLoaded() {
                listener.onInterstitialAdLoaded();
                adapter.showInterstitialAd(parameters, activity, this);
            }

            @Override
            public void onInterstitialAdLoadFailed(MaxAdapterError error) {
                listener.onInterstitialAdLoadFailed(error);
            }

            @Override
            public void onInterstitialAdDisplayed() {
                publishRevenue(adapter, parameters, activity, "INTER");
                listener.onInterstitialAdDisplayed();
            }

            @Override
            public void onInterstitialAdDisplayFailed(MaxAdapterError error) {
                listener.onInterstitialAdDisplayFailed(error);
            }

            @Override
            public void onInterstitialAdClicked() {
                listener.onInterstitialAdClicked();
            }

            @Override
            public void onInterstitialAdHidden() {
                listener.onInterstitialAdHidden();
            }
        });
    }

    /** Loads a rewarded ad through the adapter and shows it once it reports loaded. */
    public static void loadAndShowRewarded(MaxRewardedAdapter adapter, MaxAdapterResponseParameters parameters,
                                           Activity activity, MaxRewardedAdapterListener listener) {
        adapter.loadRewardedAd(parameters, activity, new MaxRewardedAdapterListener() {
            @Override
            public void onRewardedAdLoaded() {
                listener.onRewardedAdLoaded();
                adapter.showRewardedAd(parameters, activity, this);
            }

            @Override
            public void onRewardedAdLoadFailed(MaxAdapterError error) {
                listener.onRewardedAdLoadFailed(error);
            }

            @Override
            public void onRewardedAdDisplayed() {
                publishRevenue(adapter, parameters, activity, "REWARDED");
                listener.onRewardedAdDisplayed();
            }

            @Override
            public void onRewardedAdDisplayFailed(MaxAdapterError error) {
                listener.onRewardedAdDisplayFailed(error);
            }

            @Override
            public void onRewardedAdClicked() {
                listener.onRewardedAdClicked();
            }

            @Override
            public void onRewardedAdHidden() {
                listener.onRewardedAdHidden();
            }

            @Override
            public void onUserRewarded(MaxReward reward) {
                listener.onUserRewarded(reward);
            }
        });
    }

    private static void publishRevenue(Object adapter, MaxAdapterResponseParameters parameters, Activity activity, String format) {
        Bundle data = new Bundle();
        data.putString("id", java.util.UUID.randomUUID().toString());
        data.putString("max_ad_unit_id", parameters.getAdUnitId());
        data.putString("ad_format", format);
        data.putString("network_name", adapter.getClass().getSimpleName().replace("Adapter", ""));
        data.putString("network_placement", parameters.getThirdPartyAdPlacementId());
        Bundle custom = parameters.getCustomParameters();
        if (custom != null && custom.get("cpm") != null) {
            data.putString("revenue", String.valueOf(Double.parseDouble(String.valueOf(custom.get("cpm"))) / 1000));
            data.putString("revenue_precision", "publisher_defined");
        }
        AppLovinCommunicator.getInstance(activity).publish(new AppLovinCommunicatorMessage(data, "max_revenue_events"));
    }
}
