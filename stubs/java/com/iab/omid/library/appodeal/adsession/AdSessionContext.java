package com.iab.omid.library.appodeal.adsession;

import android.webkit.WebView;

/** Stand-in for the Open Measurement SDK's session context (not served): keeps what it is built with. */
public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String contentUrl;
    public final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl,
            String customReferenceData) {
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }
}
