package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). Its call answers null. */
public class F6 {
    public static A c(F6 f, B b, H h) {
        return null;
    }
}
