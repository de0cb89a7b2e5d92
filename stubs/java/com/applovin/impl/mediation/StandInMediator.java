// Stand-in only (no such class in the mediation SDK): the SDK's part that creates a custom
// network adapter by its class name, initializes it, and loads then shows an interstitial
// through it, as a waterfall that reached the adapter would.
package com.applovin.impl.mediation;

import android.app.Activity;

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
                adapter.showInterstitialAd(parameters, activity, listener);
            }

            @Override
            public void onInterstitialAdLoadFailed(MaxAdapterError error) {
                listener.onInterstitialAdLoadFailed(error);
            }

            @Override
            public void onInterstitialAdDisplayed() {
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
}
