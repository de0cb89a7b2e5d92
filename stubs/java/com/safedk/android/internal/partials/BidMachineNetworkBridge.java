package com.safedk.android.internal.partials;

/** Stand-in for an ad-safety SDK's network hook woven into the ad SDK's connections: the plain call, nothing recorded. */
public final class BidMachineNetworkBridge {
    public static int httpUrlConnectionGetResponseCode(java.net.HttpURLConnection connection) throws java.io.IOException {
        return connection.getResponseCode();
    }
}
