package com.ironsource;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class t_2 {
    public static Object c(org.json.JSONObject o) { return null; }
    public static Object d(org.json.JSONObject o) { return null; }
}
