package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class z1_2 {
    public static void e(z1_2 a, com.applovin.impl.b_2 b, z4_2 c) {
    }
}
