package io.bidmachine.util

import android.content.Intent

/** A [DeeplinkCallback] that is also handed the intent a click resolved to, to start it. */
interface ClickSuspendFunction : DeeplinkCallback {
    fun onIntent(intent: Intent)
}
