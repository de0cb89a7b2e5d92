package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class y2_2 {
    public static void B(com.applovin.mediation.MaxAdReviewListener a, String b, com.applovin.mediation.MaxAd c) {
    }
}
