package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class z4_2 {
    public static class b_2 {
    }

    public static void a(z4_2 a, java.util.concurrent.Executor b, b_2 c) {
    }
}
