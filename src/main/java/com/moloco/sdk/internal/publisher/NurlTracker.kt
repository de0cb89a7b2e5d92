package com.moloco.sdk.internal.publisher

/** The win notice of a bid: its nurl. */
class NurlTracker(@JvmField val url: String)
