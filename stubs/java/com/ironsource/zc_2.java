package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). Its call answers null. */
public class zc_2 {
    public static A l(zc_2 z, B b, H h) {
        return null;
    }
}
