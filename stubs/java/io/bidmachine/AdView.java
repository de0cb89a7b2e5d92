package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a banner view: its publisher listener and show step (nothing is drawn). */
public class AdView implements IAd {
    public AdListener externalListener;

    public void performShow() {
    }
}
