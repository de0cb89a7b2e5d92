package io.bidmachine.media3.exoplayer.upstream;

import java.util.ArrayList;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: a sliding percentile's samples (a) and counters. */
public class q_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public int c = -1;
    public int d;
    public int e;
}
