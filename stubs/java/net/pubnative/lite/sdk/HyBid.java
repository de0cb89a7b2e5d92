// Stand-in for the pubnative HyBid ad SDK (not served): only the members the project calls.
// The SDK's entry; the step run once device info is loaded does nothing here.
package net.pubnative.lite.sdk;

public final class HyBid {
    public static void a(String appToken) {
    }
}
