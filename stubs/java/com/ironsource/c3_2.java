package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). Its call answers null. */
public class c3_2 {
    public static A l(c3_2 c, B b, H h) {
        return null;
    }
}
