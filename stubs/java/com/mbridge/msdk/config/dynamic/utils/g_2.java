// Stand-in for an obfuscated Mintegral SDK internal (not served): only the deferred call the
// shared runnable com.google.android.exoplayer2.offline.q_2 makes on it; it does nothing here.

package com.mbridge.msdk.config.dynamic.utils;

public class g_2 {
    public static void a(g_2 x) {
    }
}
