package com.vungle.ads.internal

/**
 * The SDK's server-side configuration, as far as this build reads it: which mediation networks
 * ILRD is enabled for, each with its placement (blank = none).
 */
object ConfigManager {
    @Volatile
    var ilrdPlacements: Map<String, String> = emptyMap()

    @JvmStatic
    fun isIlrdEnabled(network: String): Boolean = ilrdPlacements.containsKey(network)

    @JvmStatic
    fun getIlrdPlacement(network: String): String? = ilrdPlacements[network]
}
