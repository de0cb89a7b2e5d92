package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). Its call answers null. */
public class Qa {
    public static c3_2 b(Qa q, boolean z) {
        return null;
    }
}
