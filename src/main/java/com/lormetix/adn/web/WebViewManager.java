package com.lormetix.adn.web;

import android.content.Context;

import com.lormetix.adn.ads.BaseAdListener;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.response.AdResponse2;

/**
 * Shows a loaded ad full screen. The ad's web screen (the webview package's FullscreenWebAd and
 * its template renderer) is not in the build yet, so a show ends in the listener's
 * onAdShowFailed with the unknown error (4).
 */
public final class WebViewManager {
    private final AdResponse2 response;

    private WebViewManager(AdResponse2 response) {
        this.response = response;
    }

    public static WebViewManager forAd(AdResponse2 response) {
        return new WebViewManager(response);
    }

    public void show(Context context) {
        BaseAdListener listener = response.showListener;
        if (listener == null) {
            return;
        }
        LormeTixAd ad = response.lormeTixAd != null ? response.lormeTixAd
                : new LormeTixAd.NoAd(response.getFormat(), response.getPlacementId());
        listener.onAdShowFailed(ad, AdErrors.UNKNOWN_ERROR.toLormeTixAdError());
    }
}
