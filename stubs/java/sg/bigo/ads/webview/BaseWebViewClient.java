// Stand-in for the video ad SDK's (not served) base web-view client: a plain WebViewClient, only
// what the project's VPAID resource handler extends and calls (shouldInterceptRequest from super).
package sg.bigo.ads.webview;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
