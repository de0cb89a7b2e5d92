package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public interface Yc {
    c3_2 a_6(boolean z);
}
