package com.ironsource;

/** Stand-in for an obfuscated ironSource SDK internal (not served). */
public class A {
}
