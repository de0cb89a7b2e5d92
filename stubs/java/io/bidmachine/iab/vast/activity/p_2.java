package io.bidmachine.iab.vast.activity;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): a VAST view; t() releases it (nothing held here). */
public class p_2 {
    /** Its listener. */
    public io.bidmachine.iab.vast.l_2 v;

    /** A VAST ad loaded for the request (nothing is shown here). */
    public void d(io.bidmachine.iab.vast.h_2 request, io.bidmachine.iab.vast.processor.VastAd ad, Object options) {
    }

    /** An error for the request, told to the listener (nothing is shown here). */
    public void m(io.bidmachine.iab.vast.l_2 listener, io.bidmachine.iab.vast.h_2 request, io.bidmachine.iab.b_2 error) {
    }

    public void t() {
    }
}
