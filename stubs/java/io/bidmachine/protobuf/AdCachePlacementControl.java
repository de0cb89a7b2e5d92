package io.bidmachine.protobuf;

/** Stand-in for the BidMachine ad SDK's protobuf cache control (not served): no limits set (0). */
public class AdCachePlacementControl {
    public int getMaxRetainCount() {
        return 0;
    }

    public int getMaxCacheSize() {
        return 0;
    }
}
