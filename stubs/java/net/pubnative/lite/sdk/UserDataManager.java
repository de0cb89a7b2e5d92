// Stand-in for the pubnative HyBid ad SDK (not served): only the members the project calls.
// The SDK's user-data manager; it keeps the advertising id it is handed.
package net.pubnative.lite.sdk;

public class UserDataManager {
    public String advertisingId;
    public Boolean limitTracking;

    public static void a(UserDataManager manager, boolean flag, String advertisingId, Boolean limited) {
        manager.advertisingId = advertisingId;
        manager.limitTracking = limited;
    }
}
