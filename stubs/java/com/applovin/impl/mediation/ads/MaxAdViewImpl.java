package com.applovin.impl.mediation.ads;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl a, a_2.a_3 b, com.applovin.impl.i c) {
    }
}
