package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public class A9 {
    public static void c(A9 a, boolean z) {
    }
}
