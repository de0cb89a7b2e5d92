package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

/** What the SDK keeps of a won bid for its load metrics: price, creative and campaign. */
@Serializable
data class BidDetails(val price: Float, val creativeId: String?, val campaignId: String?)
