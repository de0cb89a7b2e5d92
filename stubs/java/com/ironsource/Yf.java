package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public class Yf {
    public interface a_2 {
        void a(boolean z);
    }
}
