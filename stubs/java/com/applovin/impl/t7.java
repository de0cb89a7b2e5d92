package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class t7 {
    public static void b(com.applovin.impl.sdk.l_2 a, String b, com.applovin.impl.sdk.ad.b_2 c) {
    }
}
