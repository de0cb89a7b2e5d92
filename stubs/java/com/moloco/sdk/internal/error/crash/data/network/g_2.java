package com.moloco.sdk.internal.error.crash.data.network;

/** Stand-in for the Moloco SDK's obfuscated crash-report endpoint (url, auth header). */
public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String url, String auth) {
        a = url;
        b = auth;
    }
}
