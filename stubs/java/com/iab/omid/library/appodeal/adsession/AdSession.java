package com.iab.omid.library.appodeal.adsession;

/** Stand-in for the Open Measurement SDK's ad session (not served): registers nothing; an error report does nothing. */
public class AdSession {
    public void registerAdView(android.view.View adView) {
    }

    public void error(ErrorType type, String message) {
    }
}
