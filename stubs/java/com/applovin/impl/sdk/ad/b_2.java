package com.applovin.impl.sdk.ad;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class b_2 {
}
