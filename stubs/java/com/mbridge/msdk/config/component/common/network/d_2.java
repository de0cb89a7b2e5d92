// Stand-in for an obfuscated Mintegral SDK internal (not served): only the deferred call the
// shared runnable com.google.android.exoplayer2.offline.q_2 makes on it; it does nothing here.

package com.mbridge.msdk.config.component.common.network;

public class d_2 {
    public void b() {
    }
}
