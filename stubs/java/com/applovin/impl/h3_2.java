package com.applovin.impl;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class h3_2 {
}
