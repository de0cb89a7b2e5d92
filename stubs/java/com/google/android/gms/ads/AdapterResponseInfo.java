// Stand-in for Google Mobile Ads (not served here): only the members the project calls.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    AdapterResponseInfo() {
    }

    public String getAdSourceName() {
        return ResponseInfo.SOURCE;
    }
}
