package com.applovin.impl.sdk;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class AppLovinError {
}
