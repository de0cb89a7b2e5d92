package com.vungle.ads.internal.embeddedbrowser

/** What the embedded browser does with a URL (see UrlUtils.classifyUrl). */
sealed class NavigationDecision

/** Leave the page: hand the URL to another app (or the click's normal path). */
object ExternalAppDecision : NavigationDecision()

/** Keep the URL inside the embedded browser. */
object InternalPageDecision : NavigationDecision()

/** Drop the navigation. */
object CancelNavigationDecision : NavigationDecision()
