package com.moloco.sdk.internal.publisher

/** An event about a publisher's ad unit (loaded, shown, clicked...). */
data class PublisherEvent(val name: String, val adUnitId: String)
