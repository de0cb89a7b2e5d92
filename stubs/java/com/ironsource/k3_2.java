package com.ironsource;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class k3_2 {
    public static Object b(org.json.JSONObject o) { return null; }
}
