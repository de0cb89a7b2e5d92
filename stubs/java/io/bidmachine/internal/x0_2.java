package io.bidmachine.internal;

import com.iab.omid.library.appodeal.adsession.Partner;

/** Stand-in for the BidMachine ad SDK's OMID holder (obfuscated, not served): c its partner, none while Open Measurement isn't activated (never here). */
public final class x0_2 {
    public static Partner c;

    private x0_2() {
    }
}
