package com.mbridge.msdk.config.component.vc;

/** Stand-in for an obfuscated Mintegral SDK internal (not served). */
public class VCCpt {
    public static void g(VCCpt v) {
    }
}
