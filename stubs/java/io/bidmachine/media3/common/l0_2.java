package io.bidmachine.media3.common;

/** Stand-in for the BidMachine SDK's repackaged media3 timeline period (obfuscated): position offset e; no ad groups. */
public class l0_2 {
    public long e;

    public int b(long positionUs) {
        return -1;
    }
}
