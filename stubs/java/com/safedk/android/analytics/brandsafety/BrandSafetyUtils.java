// Stand-in for SafeDK's brand-safety hook (an ad-safety SDK woven into the app's calls), not
// rebuilt here. The real one records the click for its reports; this one records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void detectAdClick(Uri uri, String sdkPackage) {
    }

    public static void onWebViewPageStarted(String sdkPackage, WebView view, String url) {
    }

    public static void onWebViewReceivedError(String sdkPackage, WebView view, WebResourceRequest request, WebResourceError error) {
    }

    public static void onWebViewReceivedError(String sdkPackage, WebView view, int errorCode, String description, String failingUrl) {
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, WebResourceRequest request, boolean handled) {
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, String url, boolean handled) {
    }
}
