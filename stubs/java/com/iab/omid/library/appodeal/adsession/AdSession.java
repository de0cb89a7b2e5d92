package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's ad session (not served): registers nothing. */
public class AdSession {
    public void registerAdView(android.view.View adView) {
    }
}
