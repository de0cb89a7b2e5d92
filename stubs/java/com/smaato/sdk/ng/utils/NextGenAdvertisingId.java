// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
package com.smaato.sdk.ng.utils;

public final class NextGenAdvertisingId {
    public interface Listener {
        void onNextGenAdvertisingIdFinish(String advertisingId, Boolean limited);
    }
}
