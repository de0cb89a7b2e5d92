package com.moloco.sdk.internal.publisher;

/** Stand-in for an obfuscated Moloco SDK internal: no font provider is found (null). */
public class p0_2 {
    public static androidx.emoji2.text.q_2 u(Object request) {
        return null;
    }
}
