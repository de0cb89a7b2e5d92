package com.applovin.impl.mediation.ads;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void b(b_2 a, com.applovin.impl.h3_2 b, com.applovin.mediation.MaxAd c) {
        }

        public static void a(b_2 a, String b, com.applovin.mediation.MaxError c) {
        }
    }
}
