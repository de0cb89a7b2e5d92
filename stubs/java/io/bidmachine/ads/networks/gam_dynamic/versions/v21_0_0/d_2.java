package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import com.google.android.gms.ads.BaseAdView;

import io.bidmachine.ads.networks.gam_dynamic.p_2;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a banner adapter (l: its view; e keeps the loaded result). */
public class d_2 {
    public BaseAdView l;
    public p_2 result;

    public void e(p_2 result) {
        this.result = result;
    }
}
