package com.ironsource.sdk.controller;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class v_2 {
    public static Object d(v_2 controller, com.ironsource.P8 enabled) { return null; }
}
