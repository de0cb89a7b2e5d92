package com.applovin.impl.sdk;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class o_2 {
    public static void a(o_2 a, Long b, Object c) {
    }
}
