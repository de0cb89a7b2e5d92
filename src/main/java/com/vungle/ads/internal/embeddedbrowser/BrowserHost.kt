package com.vungle.ads.internal.embeddedbrowser

/** What EmbeddedBrowserClient reports page state to and asks to hand URLs out: the browser screen. */
internal interface BrowserHost {
    var loadFailed: Boolean
    var pageShown: Boolean
    val request: BrowserRequest?
    val firstPageLoaded: Boolean
    var closeReason: String?

    fun isPageShown(): Boolean
    fun finish()
    fun onPageFinished(url: String?)
    fun updateDomainLabel(url: String?)
    fun updateNavButtons(canGoBack: Boolean, canGoForward: Boolean)
    fun hideErrorView()
    fun onLoadError(url: String, errorCode: Int?)
    fun handleCustomScheme(hasGesture: Boolean, url: String): Boolean
    fun handleAppNavigation(url: String, trigger: EmbeddedTrigger): Boolean
    fun handleStoreUrl(url: String): Boolean
}
