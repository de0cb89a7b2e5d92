package com.vungle.ads.internal.embeddedbrowser

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.vungle.ads.internal.util.VungleLog
import java.net.URI

/**
 * The in-app browser an ad click opens (started by LaunchBrowserAction). It takes the pending
 * BrowserRequest from EmbeddedBrowserRegistry and loads its URL; its screen is built in code: a bar
 * with close, back, forward and the page's domain, the web view, and an error line.
 */
internal class EmbeddedBrowserActivity : Activity(), BrowserHost {
    override var request: BrowserRequest? = null
    override var closeReason: String? = null
    override var loadFailed = false
    override var pageShown = false
    override var firstPageLoaded = false
        private set

    private var webView: WebView? = null
    private var client: EmbeddedBrowserClient? = null
    private lateinit var domainLabel: TextView
    private lateinit var backButton: Button
    private lateinit var forwardButton: Button
    private lateinit var errorView: TextView
    private var startedAt = 0L

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pending = EmbeddedBrowserRegistry.takePending()
        if (pending == null) {
            VungleLog.warn(TAG, "no pending request, closing")
            closeReason = "no_request"
            finish()
            return
        }
        request = pending
        EmbeddedBrowserRegistry.setActivity(this)
        requestedOrientation = pending.requestedOrientation
        startedAt = UptimeClock()

        val web = WebViewFactory(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        val browserClient = EmbeddedBrowserClient(pending.policy, this)
        web.webViewClient = browserClient
        web.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) browserClient.recordTap()
            false
        }
        webView = web
        client = browserClient

        val close = Button(this).apply { text = "✕"; setOnClickListener { closeReason = "user_close"; FinishAction(this@EmbeddedBrowserActivity)() } }
        backButton = Button(this).apply { text = "‹"; isEnabled = false; setOnClickListener { GoBackAction(web)() } }
        forwardButton = Button(this).apply { text = "›"; isEnabled = false; setOnClickListener { GoForwardAction(web)() } }
        domainLabel = TextView(this)
        errorView = TextView(this).apply { visibility = View.GONE }
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(close)
            addView(backButton)
            addView(forwardButton)
            addView(domainLabel)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(errorView)
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        browserClient.beginNavigation(pending.url)
        updateDomainLabel(pending.url)
        web.loadUrl(pending.url)
    }

    override fun isPageShown(): Boolean = pageShown

    override fun onPageFinished(url: String?) {
        val current = request ?: return
        if (!firstPageLoaded && !loadFailed) {
            firstPageLoaded = true
            EmbeddedBrowserMetrics.logFirstPage(current.source, current.logEntry, UptimeClock() - startedAt)
        }
    }

    override fun updateDomainLabel(url: String?) {
        domainLabel.text = url?.let { runCatching { URI(it).host }.getOrNull() }.orEmpty()
    }

    override fun updateNavButtons(canGoBack: Boolean, canGoForward: Boolean) {
        backButton.isEnabled = canGoBack
        forwardButton.isEnabled = canGoForward
    }

    override fun hideErrorView() {
        errorView.visibility = View.GONE
    }

    override fun onLoadError(url: String, errorCode: Int?) {
        loadFailed = true
        errorView.text = "This page could not be loaded (${errorCode ?: "?"})"
        errorView.visibility = View.VISIBLE
        val current = request ?: return
        EmbeddedBrowserMetrics.logError(
            com.vungle.ads.internal.protos.Sdk.SDKError.Reason.EMBEDDED_BROWSER_NAVIGATION_FAILED,
            current.source,
            current.logEntry,
            "reason=load_error;code=${errorCode ?: "none"};first_page=${!firstPageLoaded}",
        )
    }

    override fun handleCustomScheme(hasGesture: Boolean, url: String): Boolean {
        val current = request ?: return false
        if (!hasGesture) return false
        return ExternalUrlOpener.openCustomScheme(this, url, current.policy.schemeWhitelist).also { opened ->
            if (opened) appOpened(current, EmbeddedTrigger.USER_TAP)
        }
    }

    override fun handleAppNavigation(url: String, trigger: EmbeddedTrigger): Boolean {
        val current = request ?: return false
        return ExternalUrlOpener.openInInstalledApp(this, url).also { opened ->
            if (opened) appOpened(current, trigger)
        }
    }

    override fun handleStoreUrl(url: String): Boolean = handleAppNavigation(url, EmbeddedTrigger.USER_TAP)

    private fun appOpened(current: BrowserRequest, trigger: EmbeddedTrigger) {
        EmbeddedBrowserMetrics.logAppOpened(current.source, current.logEntry, trigger, EmbeddedTarget.ADVERTISER, pageShown)
        current.onAppOpened?.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            closeReason = closeReason ?: "back"
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        EmbeddedBrowserRegistry.clearActivity(this)
        VungleLog.debug(TAG, "closed reason=${closeReason ?: "system"}")
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    private companion object {
        const val TAG = "EmbeddedBrowser"
    }
}
