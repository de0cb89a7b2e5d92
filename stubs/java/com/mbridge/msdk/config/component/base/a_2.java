package com.mbridge.msdk.config.component.base;

/** Stand-in for an obfuscated Mintegral SDK internal (not served). */
public class a_2 {
    public static void c(e_2 e, d_2 d, boolean z) {
    }
}
