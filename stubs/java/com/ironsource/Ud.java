package com.ironsource;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class Ud {
    public static Object b(b1_2 v) { return null; }
}
