package com.mbridge.msdk.config.component.base.sub;

/** Stand-in for an obfuscated Mintegral SDK internal (not served). */
public interface c_2 {
    void a(com.mbridge.msdk.config.component.base.d_2 d, boolean z);
}
