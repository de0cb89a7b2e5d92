package androidx.activity

/**
 * The shrunk build's dispatcher (`r_2`) re-registers the platform back-invoked callback when a
 * callback's enabled state changes. The served activity 1.5.1 dispatcher registers no platform
 * callback, so there is nothing to update.
 */
internal fun OnBackPressedDispatcher.updateBackInvokedCallbackState() {
}
