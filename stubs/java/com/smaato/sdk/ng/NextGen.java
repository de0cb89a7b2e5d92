// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's entry; the step run once device info is loaded does nothing here.
package com.smaato.sdk.ng;

public final class NextGen {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    public static void d(String appKey) {
    }
}
