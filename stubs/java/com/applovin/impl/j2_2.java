package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class j2_2 {
    public static void b(j2_2 a, i2_2 b, java.util.List<?> c) {
    }
}
