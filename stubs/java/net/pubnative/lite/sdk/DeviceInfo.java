// Stand-in for the pubnative HyBid ad SDK (not served): only the members the project calls.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public interface Listener {
        void onInfoLoaded();
    }
}
