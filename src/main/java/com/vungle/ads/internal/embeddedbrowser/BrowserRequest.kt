/*
 * Carries the URL, resolved policy, logging context and orientation for one embedded browser
 * request, plus an optional onAppOpened callback that copyWithoutCallback can strip.
 */
package com.vungle.ads.internal.embeddedbrowser

import com.vungle.ads.internal.util.LogEntry

// Immutable embedded browser request.
internal data class BrowserRequest(
    val url: String,
    val policy: EmbeddedBrowserPolicy,
    val logEntry: LogEntry?,
    val source: EventSource,
    val requestedOrientation: Int,
    val onAppOpened: (() -> Unit)?,
) {
    /** Returns a copy without onAppOpened. */
    fun copyWithoutCallback(): BrowserRequest = copy(onAppOpened = null)

    override fun toString(): String =
        "Request(url=$url, policy=$policy, logEntry=$logEntry, source=$source, " +
            "requestedOrientation=$requestedOrientation, onAppOpened=$onAppOpened)"
}
