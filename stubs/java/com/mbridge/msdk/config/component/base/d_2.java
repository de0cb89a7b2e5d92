package com.mbridge.msdk.config.component.base;

/** Stand-in for an obfuscated Mintegral SDK internal (not served). */
public class d_2 {
}
