// Stand-in for Google Mobile Ads (not served here): only the members the project calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setIconView(View view) {
    }

    /** A click on this view is a click on the ad. */
    public void setCallToActionView(View view) {
        view.setOnClickListener(clicked -> {
            if (nativeAd != null) {
                nativeAd.performClick();
            }
        });
    }

    /** Shows the ad in this view: its impression is recorded. */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        ad.recordImpression();
    }

    public void destroy() {
        nativeAd = null;
    }
}
