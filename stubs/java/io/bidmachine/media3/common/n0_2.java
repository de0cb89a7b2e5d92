package io.bidmachine.media3.common;

/** Stand-in for the BidMachine SDK's repackaged media3 timeline (obfuscated): an empty timeline. */
public class n0_2 {
    public int b(Object uid) {
        return -1;
    }

    public boolean p() {
        return true;
    }

    public Object l(int periodIndex) {
        return null;
    }

    public l0_2 f(int periodIndex, l0_2 period, boolean setIds) {
        return period;
    }
}
