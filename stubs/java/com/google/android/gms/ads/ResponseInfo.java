// Stand-in for Google Mobile Ads (not served here): only the members the project calls.
// Every stand-in ad answers with the same plain response: no network, a fixed estimated value.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    static final String SOURCE = "stand-in (no network)";
    static final long VALUE_MICROS = 1500L;
    static final String CURRENCY = "USD";

    public ResponseInfo() {
    }

    public Bundle getResponseExtras() {
        Bundle extras = new Bundle();
        extras.putString("ad_value_string", String.valueOf(VALUE_MICROS / 1_000_000.0));
        extras.putString("ad_value_currency", CURRENCY);
        return extras;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return new AdapterResponseInfo();
    }

    /** The paid event each stand-in ad reports on its impression. */
    public static AdValue paidValue() {
        return new AdValue(VALUE_MICROS, CURRENCY);
    }
}
