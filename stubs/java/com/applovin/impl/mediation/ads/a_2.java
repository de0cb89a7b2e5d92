package com.applovin.impl.mediation.ads;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class a_2 {
    public static class a_3 {
    }
}
