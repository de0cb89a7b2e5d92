package com.vungle.ads.internal.embeddedbrowser

import com.vungle.ads.internal.util.VungleLog

/**
 * Detaches the released ad from the pending and the open browser request; the browser stays open.
 */
internal class ReleaseAdAction(private val token: Any) : () -> Unit {
    override fun invoke() {
        // Only the ad that owns the browser slot can detach itself.
        if (EmbeddedBrowserRegistry.pendingActivityRef?.get() !== token) return
        EmbeddedBrowserRegistry.pendingActivityRef = null
        // The callback is dropped from both the pending and the open request. The released ad is
        // not called back, but the page stays open.
        EmbeddedBrowserRegistry.pendingResult = EmbeddedBrowserRegistry.pendingResult?.copyWithoutCallback()
        EmbeddedBrowserRegistry.activityRef?.get()?.let {
            it.request = it.request?.copyWithoutCallback()
        }
        VungleLog.debug("EmbeddedBrowser", "[release] ad released, the browser stays open")
    }
}
