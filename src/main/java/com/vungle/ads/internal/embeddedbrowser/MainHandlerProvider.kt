package com.vungle.ads.internal.embeddedbrowser

import android.os.Handler
import android.os.Looper

/**
 * Creates a handler on the main looper.
 */
internal object MainHandlerProvider : () -> Handler {
    /**
     * Each call creates a new Handler; work posted to it runs on the main thread.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
