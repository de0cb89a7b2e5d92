package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class u8 {
    public static void d(u8 a, com.applovin.impl.sdk.network.e_2 b, com.applovin.sdk.AppLovinPostbackListener c) {
    }
}
