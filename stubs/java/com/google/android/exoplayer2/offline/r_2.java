// Stand-in for ExoPlayer 2 (not in the local repository): only the deferred call the shared
// runnable com.google.android.exoplayer2.offline.q_2 makes on it; it does nothing here.

package com.google.android.exoplayer2.offline;

public class r_2 {
    public void a() {
    }
}
