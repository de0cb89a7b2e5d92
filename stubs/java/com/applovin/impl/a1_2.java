package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class a1_2 {
    public static void b(a1_2 a, w0_2 b, android.app.Activity activity) {
    }
}
