// Stand-in for SafeDK's creative-info hooks (an ad-safety SDK woven into the app's web views), not
// rebuilt here. It records nothing and hands every response back unchanged.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static void onResourceLoaded(String sdkPackage, WebView view, String url) {
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdkPackage, WebView view,
            WebResourceRequest request, WebResourceResponse response) {
        return response;
    }
}
