package com.vungle.ads.internal.embeddedbrowser

// Finishes the embedded browser activity.
internal class FinishAction(private val activity: EmbeddedBrowserActivity) : () -> Unit {
    /**
     * Every invoke calls finish on the activity given at construction.
     */
    override fun invoke() = activity.finish()
}
