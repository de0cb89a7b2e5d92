package com.unity3d.services.ads.offerwall

/** An offerwall event passed between the game and the ad player, by name. */
data class OfferwallEvent(val name: String)
