package com.moloco.sdk.internal.publisher

/** How an ad's impressions are tracked: frame-accurate or by view visibility. */
class TrackingConfig(@JvmField val isFrameAccurate: Boolean)

/** A publisher ad with its tracking config. */
open class PublisherAdImpl(val trackingConfig: TrackingConfig)
