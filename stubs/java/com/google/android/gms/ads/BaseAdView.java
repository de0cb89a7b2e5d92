package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner view base (not served): no ad, so no response info. */
public class BaseAdView {
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
