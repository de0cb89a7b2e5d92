package com.applovin.impl.sdk;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class AppLovinAdServiceImpl {
    public static void f(AppLovinAdServiceImpl a, com.applovin.sdk.AppLovinAd b, com.applovin.sdk.AppLovinAdLoadListener c) {
    }

    public static void b(AppLovinAdServiceImpl a, AppLovinError b, com.applovin.sdk.AppLovinAdLoadListener c) {
    }
}
