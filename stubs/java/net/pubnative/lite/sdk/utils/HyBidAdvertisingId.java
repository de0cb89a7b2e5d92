// Stand-in for the pubnative HyBid ad SDK (not served): only the members the project calls.
package net.pubnative.lite.sdk.utils;

public final class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limited);
    }
}
