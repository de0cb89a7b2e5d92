package com.applovin.impl.adview;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class a_2 {
    public static void n(a_2 view, String a, String b) {
    }
}
