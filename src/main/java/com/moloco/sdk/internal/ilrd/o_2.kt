package com.moloco.sdk.internal.ilrd

/** An impression-level revenue event: the ad unit and its revenue in USD. */
data class o_2(@JvmField val adUnitId: String, @JvmField val revenueUsd: Double)
