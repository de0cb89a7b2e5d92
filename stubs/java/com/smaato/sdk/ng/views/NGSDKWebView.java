package com.smaato.sdk.ng.views;

/** Stand-in for Smaato NG SDK's ad web view (not in the project): nothing to destroy here. */
public class NGSDKWebView {
    public void destroy() {
    }
}
