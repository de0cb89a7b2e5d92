// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's user-data manager; it keeps the advertising id it is handed.
package com.smaato.sdk.ng;

public class UserDataManager {
    public String advertisingId;
    public Boolean limitTracking;

    public static void a(UserDataManager manager, boolean flag, String advertisingId, Boolean limited) {
        manager.advertisingId = advertisingId;
        manager.limitTracking = limited;
    }
}
