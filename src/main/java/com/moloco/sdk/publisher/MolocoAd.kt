package com.moloco.sdk.publisher

/** The ad a load or show event is about: its ad unit, the revenue (the bid's price) and creative id. */
data class MolocoAd(val adUnitId: String, val revenue: Float? = null, val creativeId: String? = null)

/** Makes the [MolocoAd] handed to publisher listeners. */
@JvmOverloads
fun createAdInfo(adUnitId: String, revenue: Float? = null, creativeId: String? = null): MolocoAd =
    MolocoAd(adUnitId, revenue, creativeId)
