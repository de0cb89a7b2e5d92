package com.ironsource.environment.thread;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public class b_2 {
}
