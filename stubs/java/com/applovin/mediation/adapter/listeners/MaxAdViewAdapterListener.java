// Stand-in for the mediation SDK's ad-view adapter listener (not served here): only the members the project calls.
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
    void onAdViewAdLoaded(android.view.View adView);
    void onAdViewAdLoadFailed(com.applovin.mediation.adapter.MaxAdapterError error);
}
