package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's public type (not served). */
public interface AppLovinAd {
}
