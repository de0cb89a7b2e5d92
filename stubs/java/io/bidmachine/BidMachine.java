// Stand-in for the bidmachine ad SDK's entry class (not served): only the member the project calls,
// which builds the SDK's log line about the advertising id it was handed.
package io.bidmachine;

public final class BidMachine {
    public static Object k(String advertisingId, boolean limited) {
        return "Advertising id - " + advertisingId + ", limit tracking - " + limited;
    }
}
