/*
 * A web view client that lets a shared intercept registry serve cached resources, consume certain
 * navigations and add scripts and a JavaScript interface to the page. Request interception tries
 * the registry cache first, then the resource interceptor when it is enabled, then the base
 * client. handledUrls is shared by interception and pending-script injection, so a resolved URL
 * served one way is not served the other way too. Script work is posted to a task scheduler or a
 * background executor rather than run inline.
 */
package com.lormetix.adn.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InterceptingWebViewClient extends BaseWebViewClient {
    /**
     * A concurrent set, so calls from different threads can add and remove URLs without extra
     * locking.
     */
    public final Set<String> handledUrls;

    public InterceptingWebViewClient(WebViewHost webView, com.lormetix.adn.response.AdResponse2 config) {
        super(webView, config);
        this.handledUrls = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    @Override
    public Pair interceptRequest(Uri url) {
        String resolvedUrl = com.lormetix.adn.intercept.InterceptRegistry.getInstance().resolveUrl(url.toString());
        // add returns false for a URL already claimed, so each resolved URL is served from the
        // cache at most once per client; later requests fall through.
        if (!TextUtils.isEmpty(resolvedUrl) && this.handledUrls.add(resolvedUrl)) {
            Pair cached = com.lormetix.adn.intercept.InterceptRegistry.getInstance().getCachedResource(resolvedUrl);
            if (cached != null) {
                url.toString();
                return cached;
            }
            // Nothing was cached, so the claim is released and a later request or
            // injectPendingScripts can try this URL again.
            this.handledUrls.remove(resolvedUrl);
        }

        // When the interceptor is enabled, its answer is returned as is and the base client is not
        // consulted.
        if (com.lormetix.adn.resource.ResourceInterceptor.getInstance().isEnabled()) {
            return com.lormetix.adn.resource.ResourceInterceptor.getInstance().intercept(url.toString());
        }

        return super.interceptRequest(url);
    }

    public final void injectScript(WebViewHost webView) {
        if (webView != null) {
            String script = com.lormetix.adn.intercept.InterceptRegistry.getInstance().getScript();
            if (!TextUtils.isEmpty(script)) {
                com.lormetix.adn.toast.TaskScheduler.post(new tasks.LoadUrlTask(webView, script, 1));
            }
        }
    }

    public final void injectPendingScripts(WebViewHost webView) {
        LinkedList<String> pendingScripts = new LinkedList<>();
        for (String url : (List<String>) com.lormetix.adn.intercept.InterceptRegistry.getInstance().getPendingUrls()) {
            // Skips URLs that were already served through interceptRequest or injected earlier.
            if (!this.handledUrls.contains(url)) {
                String content = com.lormetix.adn.intercept.InterceptRegistry.getInstance().getUrlContent(url);
                if (!TextUtils.isEmpty(content)) {
                    // A URL is claimed only when it has content, so empty entries stay open for
                    // later attempts.
                    this.handledUrls.add(url);
                    pendingScripts.add(content);
                }
            }
        }

        pendingScripts.size();
        for (String script : pendingScripts) {
            com.lormetix.adn.toast.TaskScheduler.post(new tasks.LoadUrlTask(webView, script, 0));
        }
    }

    @Override
    public void loadDefaultUrl() {
        injectAsync(this.host);
    }

    @Override
    public void loadStartUrl() {
        injectScript(this.host);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // A URL the registry handles is posted as an event under the ad's request id, when there
        // is one. The method then returns true for it without asking the base client.
        if (com.lormetix.adn.intercept.InterceptRegistry.getInstance().isHandled(url)) {
            if (this.config != null && !TextUtils.isEmpty(this.config.getRequestId())) {
                com.lormetix.adn.intercept.ResourceEvents.post(this.config.getRequestId(), new com.lormetix.adn.intercept.ResourceEvents.Event(0, url));
            }
            return true;
        }
        return super.shouldOverrideUrl(url);
    }

    @Override
    public void setDelegate(WebViewClient webViewClient) {
        // The given client is not stored here; it is only passed to the registry to build the
        // JavaScript interface.
        injectJsInterface(webViewClient, this.host);
    }

    public final void injectJsInterface(WebViewClient webViewClient, WebViewHost webView) {
        if (webView != null) {
            View view = webView.getView();
            // Only an android WebView gets an interface; other host views are skipped, and so is a
            // null interface from the registry.
            if (view instanceof WebView) {
                JsInterfaceNameProvider jsInterface = com.lormetix.adn.intercept.InterceptRegistry.getInstance().createJsInterface(webViewClient, (WebView) view);
                if (jsInterface != null) {
                    // Registered under the name that the interface object itself reports.
                    webView.addJavascriptInterface(jsInterface, jsInterface.getName());
                }
            }
        }
    }

    public static void evaluateScript(WebViewHost webView, String script) {
        webView.evaluateJavascript(script);
    }

    public final void injectAsync(WebViewHost webView) {
        if (webView != null) {
            // Runs off the calling thread, on the shared background executor.
            com.lormetix.adn.util.BackgroundExecutor.executor.submit(new dispatch.DispatchTask(9, this, webView));
        }
    }

    public static void loadUrl(WebViewHost webView, String url) {
        webView.evaluateJavascript(url);
    }
}
