package com.vungle.ads.internal.embeddedbrowser

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.utils.Logger
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.VungleLog

/**
 * WebViewClient of the embedded browser: classifies every navigation against [policy] and reports the
 * page state to [browserHost].
 */
internal class EmbeddedBrowserClient(
    private val policy: EmbeddedBrowserPolicy,
    private val browserHost: BrowserHost,
    private val uptime: () -> Long,
) : WebViewClient() {

    /**
     * Main-frame URL the WebView is expected to load. SSL errors are reported only when their URL
     * equals it. It is set by beginNavigation and by every main-frame navigation the WebView loads
     * itself.
     */
    private var pendingUrl: String? = null

    // Whether the app-open checks (custom schemes, app navigation) run for the current navigation sequence.
    private var allowAppCheck: Boolean = true

    // Time of the last recorded tap; a main-frame gesture navigation within TAP_ACTIVATION_WINDOW_MILLIS
    // counts as USER_TAP. Null until the first tap.
    private var lastTapMillis: Long? = null

    // Main-frame URL whose SSL error was already reported; a later error for it is not reported again.
    private var lastErrorUrl: String? = null

    /**
     * Uses UptimeClock for tap timing. The primary constructor accepts any clock, so tap
     * attribution can be driven by a supplied time source.
     */
    internal constructor(policy: EmbeddedBrowserPolicy, browserHost: BrowserHost) : this(policy, browserHost, UptimeClock)

    /**
     * Marks the start of a new navigation sequence: arms the app-open checks and clears the reported
     * error URL.
     */
    fun beginNavigation(url: String) {
        allowAppCheck = true
        // Set here so that an SSL error on this first URL matches pendingUrl and is reported.
        pendingUrl = url
        lastErrorUrl = null
    }

    /** Records a tap's timestamp for redirect-vs-tap attribution. */
    fun recordTap() {
        lastTapMillis = uptime()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        CreativeInfoManager.onResourceLoaded("com.vungle", view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.d("LiftoffMonetize|SafeDK: Execution> Lcom/vungle/ads/internal/embeddedbrowser/j0;->onPageStarted(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V")
        BrandSafetyUtils.onWebViewPageStarted("com.vungle", view, url)
        VungleLog.debug("EmbeddedBrowser", "[page] started ${UrlUtils.redactUrl(url)}")
        // Reset on every page start so that a failure on an earlier page does not stop
        // onPageCommitVisible from marking this page shown.
        browserHost.loadFailed = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        VungleLog.debug("EmbeddedBrowser", "[page] finished ${UrlUtils.redactUrl(url)}")
        browserHost.onPageFinished(url)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (view == null) return
        VungleLog.debug("EmbeddedBrowser", "[page] committed ${UrlUtils.redactUrl(url)}")
        browserHost.updateDomainLabel(url)
        browserHost.updateNavButtons(view.canGoBack(), view.canGoForward())
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        VungleLog.debug("EmbeddedBrowser", "[page] visible ${UrlUtils.redactUrl(url)}")
        browserHost.updateDomainLabel(url)
        // A page may still commit after a failure. pageShown is set and the error view hidden only
        // while loadFailed is still false.
        if (!browserHost.loadFailed) {
            browserHost.pageShown = true
            browserHost.hideErrorView()
        }
    }

    /** Reports a main-frame load error, unless its URL already had its SSL error reported. */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Logger.d("LiftoffMonetize|SafeDK: Execution> Lcom/vungle/ads/internal/embeddedbrowser/j0;->onReceivedError(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V")
        BrandSafetyUtils.onWebViewReceivedError("com.vungle", view, request, error)
        // Subframe and subresource failures are ignored, so only main-frame errors change the page
        // state.
        if (request == null || !request.isForMainFrame) return
        val url = request.url.toString()
        // Skipping the URL already reported by onReceivedSslError avoids a second report for the
        // same failure.
        if (url == lastErrorUrl) return
        // error may be null, which yields "null: null" here and a null code below.
        val description = "${error?.errorCode}: ${error?.description}"
        VungleLog.debug("EmbeddedBrowser", "[page] main-frame error $description url=${UrlUtils.redactUrl(url)}")
        browserHost.onLoadError(url, error?.errorCode)
    }

    /** Legacy error callback; only instrumented, errors are handled by the request-based overload. */
    override fun onReceivedError(
        view: WebView?, errorCode: Int, description: String?, failingUrl: String?
    ) {
        Logger.d("LiftoffMonetize|SafeDK: Execution> Lcom/vungle/ads/internal/embeddedbrowser/j0;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V")
        BrandSafetyUtils.onWebViewReceivedError("com.vungle", view, errorCode, description, failingUrl)
    }

    /** Cancels every certificate error and reports it when it hits the pending main-frame URL. */
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Always cancel: certificate errors are never bypassed.
        handler?.cancel()
        // Errors with no URL, or for any URL other than pendingUrl, are cancelled without being
        // reported.
        val url = error?.url ?: return
        if (url != pendingUrl) return
        VungleLog.debug("EmbeddedBrowser", "[page] main-frame ssl error primary=${error.primaryError} url=${UrlUtils.redactUrl(url)}")
        // Recorded before reporting so that a following onReceivedError for the same URL is
        // dropped.
        lastErrorUrl = url
        browserHost.onLoadError(url, -11)
    }

    /** The WebView renderer process died: report it and close the browser. */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        VungleLog.warn("EmbeddedBrowser", "render process gone")
        val request = browserHost.request
        if (request != null) {
            EmbeddedBrowserMetrics.logError(
                Sdk.SDKError.Reason.EMBEDDED_BROWSER_NAVIGATION_FAILED,
                request.source,
                request.logEntry,
                "reason=render_process_gone;first_page=${!browserHost.firstPageLoaded}"
            )
        }
        browserHost.closeReason = "render_process_gone"
        browserHost.finish()
        // Returning true tells the WebView the renderer crash was handled, so the app process
        // survives and the activity is finished instead.
        return true
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return CreativeInfoManager.onWebViewResponseWithHeaders(
            "com.vungle", view, request,
            super.shouldInterceptRequest(view, request)
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.d("LiftoffMonetize|SafeDK: Execution> Lcom/vungle/ads/internal/embeddedbrowser/j0;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z")
        val handled = decideRequest(request)
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.vungle", view, request, handled)
        return handled
    }

    /**
     * The main-frame navigation decision. Subframe requests are only checked for a custom scheme; all
     * other subframe loads stay in the frame.
     */
    private fun decideRequest(request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (!request.isForMainFrame) {
            // Subframe: only a custom scheme may be handed off, everything else loads in the frame.
            if (allowAppCheck &&
                ExternalUrlOpener.isCustomScheme(url) &&
                browserHost.handleCustomScheme(request.hasGesture(), url)
            ) {
                VungleLog.debug("EmbeddedBrowser", "[nav] SUBFRAME custom scheme opened the advertiser app")
                return true
            }
            // A custom scheme reaching this line was either not attempted (app checks off) or not
            // handled by the host.
            val decision = if (ExternalUrlOpener.isCustomScheme(url)) "custom scheme not opened" else "loaded in the frame"
            VungleLog.debug("EmbeddedBrowser", "[nav] SUBFRAME $decision gesture=${request.hasGesture()} url=${UrlUtils.redactUrl(url)}")
            return false
        }
        // Attribution rules: a redirect inherits the current sequence, a recent tap re-arms app
        // checks, and anything else disarms them. Later redirects in that sequence then carry no
        // trigger either.
        val trigger = when {
            // Redirects keep the current sequence's attribution.
            request.isRedirect == true -> if (allowAppCheck) EmbeddedTrigger.REDIRECT else null

            // Example: tap at 10_000 and navigation at 10_800 gives 800 <= 1_000, so USER_TAP.
            // Navigation at 11_200 falls outside the window. With no recorded tap, the test is
            // false.
            request.hasGesture() && lastTapMillis?.let { uptime() - it <= TAP_ACTIVATION_WINDOW_MILLIS } == true -> {
                allowAppCheck = true
                EmbeddedTrigger.USER_TAP
            }

            else -> {
                allowAppCheck = false
                null
            }
        }
        val handled = decideNavigation(
            url,
            "mainFrame gesture=${request.hasGesture()} redirect=${request.isRedirect} app_check=${trigger != null}",
            trigger,
            request.hasGesture()
        )
        // Only a URL the WebView loads itself becomes pendingUrl. lastErrorUrl is cleared so that
        // a new error on it is reported again.
        if (!handled) {
            pendingUrl = url
            lastErrorUrl = null
        }
        return handled
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.d("LiftoffMonetize|SafeDK: Execution> Lcom/vungle/ads/internal/embeddedbrowser/j0;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z")
        // This overload has no gesture or redirect data, so it never gets a trigger and never
        // opens an app. A null URL is left to the WebView.
        val handled = if (url == null) false else decideNavigation(url, "legacy", null, hasGesture = false)
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.vungle", view, url, handled)
        return handled
    }

    /**
     * Classifies [url] against [policy] and carries out the decision. Returns whether the WebView must not
     * load the URL itself.
     */
    private fun decideNavigation(url: String, reason: String, trigger: EmbeddedTrigger?, hasGesture: Boolean): Boolean {
        val decision = UrlUtils.classifyUrl(url, policy)
        VungleLog.debug("EmbeddedBrowser", "[nav] $reason decision=${decision.javaClass.simpleName} url=${UrlUtils.redactUrl(url)}")
        // Returning false lets the WebView load the URL. Without a trigger, ExternalAppDecision
        // and pre-page InternalPageDecision both fall through to loading.
        return when (decision) {
            is ExternalAppDecision ->
                trigger != null && browserHost.handleAppNavigation(url, trigger)

            is InternalPageDecision -> {
                // Once a page is shown, internal URLs go to the store handler. Before that, they
                // are treated like app navigations.
                if (browserHost.isPageShown()) {
                    browserHost.handleStoreUrl(url)
                } else {
                    trigger != null && browserHost.handleAppNavigation(url, trigger)
                }
            }

            is CancelNavigationDecision -> {
                // The URL is never loaded. A custom scheme is handed off only while app checks are
                // armed, and the handoff result does not change the return value.
                if (allowAppCheck && ExternalUrlOpener.isCustomScheme(url)) {
                    browserHost.handleCustomScheme(hasGesture, url)
                }
                VungleLog.debug("EmbeddedBrowser", "non-http(s) navigation cancelled")
                true
            }
        }
    }

    private companion object {
        // Maximum delay between a tap and the main-frame navigation it triggers.
        const val TAP_ACTIVATION_WINDOW_MILLIS = 1_000L
    }
}
