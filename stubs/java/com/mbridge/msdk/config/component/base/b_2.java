package com.mbridge.msdk.config.component.base;

/** Stand-in for an obfuscated Mintegral SDK internal (not served): the call does nothing here. */
public class b_2 {
}
