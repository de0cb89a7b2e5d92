// Stand-in for an obfuscated Mintegral SDK internal (not served): only the deferred call the
// shared runnable com.google.android.exoplayer2.offline.q_2 makes on it; it does nothing here.

package com.mbridge.msdk.config.component.info.provider.subprovider;

public class b_2 {
    public static void a(b_2 x) {
    }
}
