package io.bidmachine

/** The SDK's tracked events. */
enum class TrackEventType { InitLoading, Show, AdUnitLoadStart }
