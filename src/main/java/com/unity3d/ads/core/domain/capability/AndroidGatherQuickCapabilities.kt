package com.unity3d.ads.core.domain.capability

import ad.diagnostics.AndroidPlatformInfo

internal class AndroidGatherQuickCapabilities(private val checkers: List<CapabilitiesChecker>) :
    GatherQuickCapabilities {

    /**
     * Built once, on the first invoke. Later calls return this same message. Duplicates across
     * checkers are dropped.
     */
    private val capabilities by lazy {
        AndroidPlatformInfo.newBuilder().apply {
            getValuesList()
            addAllValues(checkers.flatMap { checker -> checker() }.distinct())
        }.build()
    }

    override fun invoke(): AndroidPlatformInfo {
        return capabilities
    }
}
