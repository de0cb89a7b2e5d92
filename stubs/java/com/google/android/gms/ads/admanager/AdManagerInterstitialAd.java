package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.ResponseInfo;

/** Stand-in for Google Mobile Ads' Ad Manager interstitial (not served): no ad, no response info. */
public class AdManagerInterstitialAd {
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
