package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a network's ad-unit manager. */
public class NetworkAdUnitManager {
    public void notifyNetworkAuctionResult(Object adUnit) {
    }

    public void notifyNetworkClearAuction() {
    }
}
