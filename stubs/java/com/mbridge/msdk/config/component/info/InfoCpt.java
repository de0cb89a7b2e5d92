package com.mbridge.msdk.config.component.info;

/** Stand-in for an obfuscated Mintegral SDK internal (not served): the call does nothing here. */
public class InfoCpt {
    public static void h(InfoCpt a, java.util.concurrent.atomic.AtomicBoolean b, com.mbridge.msdk.config.component.base.b_2 c) {
    }
}
