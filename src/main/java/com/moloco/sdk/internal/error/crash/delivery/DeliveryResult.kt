package com.moloco.sdk.internal.error.crash.delivery

/** What one attempt to deliver a stored crash report came to. */
sealed class DeliveryResult {
    object Delivered : DeliveryResult()
    data class Dropped(val reason: String) : DeliveryResult()
    data class Retry(val retryAt: Long?) : DeliveryResult()
}
