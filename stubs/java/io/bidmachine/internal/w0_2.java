package io.bidmachine.internal;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** Stand-in for the BidMachine ad SDK's OMID tracker (obfuscated, not served): d is its session (none); errors are dropped. */
public class w0_2 implements io.bidmachine.iab.measurer.c_2 {
    public AdSession d;

    public void y(io.bidmachine.iab.b_2 error) {
    }

    public static void d(String event) {
    }
}
