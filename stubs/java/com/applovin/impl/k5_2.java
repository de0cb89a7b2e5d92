package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class k5_2 {
    public static class a_2 {
    }
}
