package com.smaato.sdk.ng.utils.browser;

/** Stand-in for the smaato NextGen ad SDK (not served): the call does nothing here. */
public class BrowserActivity {
    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }

    public static void b(BrowserActivity activity) {
    }
}
