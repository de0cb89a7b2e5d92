/*
 * Supplies one of three values from a NativeAdContext each time it is called, chosen by index.
 * Index 0 gives a NurlTracker for the bid's nurl, or null when the bid has none; index 1 gives the
 * creative type; any other index gives the metrics key.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.publisher.NurlTracker;

import kotlin.jvm.functions.Function0;

public final class NativeAdLazyProvider implements Function0 {
    public final int index;
    public final NativeAdContext owner;

    public NativeAdLazyProvider(NativeAdContext owner, int index) {
        this.index = index;
        this.owner = owner;

    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                String nurl = owner.bid.nurl;
                return nurl != null ? new NurlTracker(nurl) : null;
            }
            case 1:
                return owner.adRenderType;
            default:
                return owner.metricsKey;
        }
    }
}
