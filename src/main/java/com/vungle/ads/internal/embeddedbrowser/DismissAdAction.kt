package com.vungle.ads.internal.embeddedbrowser

/**
 * Closes the browser opened for [token] when its ad is dismissed. A no-op when another ad owns the
 * browser slot.
 */
internal class DismissAdAction(private val token: Any) : () -> Unit {
    override fun invoke() {
        // Identity check: only the ad that launched the browser may close it. A cleared or
        // collected reference also makes this a no-op.
        if (EmbeddedBrowserRegistry.pendingActivityRef?.get() !== token) return
        EmbeddedBrowserRegistry.activityRef?.get()?.apply {
            closeReason = "ad_dismissed"
            finish()
        }
    }
}
