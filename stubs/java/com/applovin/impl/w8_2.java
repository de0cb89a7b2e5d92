package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class w8_2 {
    public static void b(android.webkit.WebView a, String b, z4_2 c) {
    }
}
