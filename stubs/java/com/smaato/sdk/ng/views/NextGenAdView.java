// Stand-in for the smaato NextGen ad SDK (not served): only the members the project calls.
// The SDK's banner view; its two posted view steps do nothing here.
package com.smaato.sdk.ng.views;

public class NextGenAdView {
    public static void e(NextGenAdView view) {
    }

    public static void f(NextGenAdView view) {
    }
}
