package io.bidmachine.media3.exoplayer.upstream;

import android.content.Context;

/**
 * Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: the bandwidth meter's state (a: context, e: reset on network change, f: samples, g: streams,
 * h: sample start, i/j/k: counters, l: estimate, n: network type, o: country). a(type) gives the
 * initial estimate (none known here: 0); b(...) reports an estimate (to no listener here).
 */
public class d_2 {
    public Context a;
    public boolean e;
    public final q_2 f = new q_2();
    public int g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public int n;
    public String o;

    public long a(int networkType) {
        return 0L;
    }

    public void b(int elapsedMs, long bytes, long bitrateEstimate) {
    }
}
