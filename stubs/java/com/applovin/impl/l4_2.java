package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class l4_2 {
    public static void b(l4_2 a, String b, Runnable c) {
    }

    public static void d(l4_2 a, android.view.View b, java.util.List<?> c) {
    }
}
