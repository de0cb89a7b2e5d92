package com.mbridge.msdk.config.activity.backdispatcher;

/** Stand-in for an obfuscated Mintegral SDK internal (not served). */
public interface b_2 {
    void a();
}
