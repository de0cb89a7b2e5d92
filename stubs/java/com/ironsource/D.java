package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public interface D {
    A a(B b, H h);
}
