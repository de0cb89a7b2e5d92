package com.moloco.sdk.internal.http;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class a_2 {
    public Object invoke(Object handler) { return null; }
}
