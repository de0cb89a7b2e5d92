package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public interface e3_2 {
    void a(kotlin.jvm.functions.Function0<kotlin.Unit> function);
}
