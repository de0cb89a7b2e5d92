package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class x5_2 {
    public static void e(x5_2 a, l5_2 b, k5_2.a_2 c) {
    }
}
