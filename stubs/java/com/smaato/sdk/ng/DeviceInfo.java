// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's device-info loader; its two background steps do nothing here.
package com.smaato.sdk.ng;

public class DeviceInfo {
    public interface Listener {
        void onInfoLoaded();
    }

    public static void c(DeviceInfo deviceInfo, String advertisingId, Boolean limitAdTracking) {
    }

    public static void a(DeviceInfo deviceInfo) {
    }

    public static void b(DeviceInfo deviceInfo) {
    }
}
