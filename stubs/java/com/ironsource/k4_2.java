package com.ironsource;

/** Stand-in for an ironSource SDK internal (obfuscated name of the shrunk build); only the called member. */
public class k4_2 {
    public static Object c(com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper w) { return null; }

    public static Object b(java.util.concurrent.ConcurrentHashMap<?, ?> map, String instanceId) { return null; }
}
