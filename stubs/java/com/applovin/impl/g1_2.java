package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class g1_2 {
    public static void b(g1_2 a, h1_2 b, androidx.browser.customtabs.w_2 c) {
    }

    public static void a(g1_2 a, java.util.List<?> b, androidx.browser.customtabs.w_2 c) {
    }
}
