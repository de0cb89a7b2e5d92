package com.applovin.impl.sdk.network;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class b_2 {
    public static void e(b_2 a, d_2 b, com.applovin.sdk.AppLovinPostbackListener c) {
    }
}
