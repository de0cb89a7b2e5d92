package com.applovin.impl.sdk;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class d_2 {
    public static class b_2 {
    }

    public static void a(d_2 a, com.applovin.impl.sdk.ad.b_2 b, b_2 c) {
    }
}
