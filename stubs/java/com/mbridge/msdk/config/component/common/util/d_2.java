package com.mbridge.msdk.config.component.common.util;

/** Stand-in for an obfuscated Mintegral SDK internal (not served): the call does nothing here. */
public class d_2 {
    public static void c(String a, String b, String c) {
    }
}
