/*
 * Builds one AndroidPlatformInfo message whose values are the capability tokens reported by all
 * injected checkers, with duplicates removed. invoke returns the lazily initialized capabilities
 * value, so its initializer runs at most once per instance and later calls reuse that result.
 */
package com.unity3d.ads.core.domain.capability

import ad.diagnostics.AndroidPlatformInfo

@Suppress("UNCHECKED_CAST")
internal class AndroidGatherQuickCapabilities(private val checkers: List<CapabilitiesChecker>) :
    GatherQuickCapabilities {

    private val capabilities by lazy(
        com.unity3d.ads.core.data.datasource.IndexedFunction0(this, 9) as () -> AndroidPlatformInfo
    )

    override fun invoke(): AndroidPlatformInfo {
        return capabilities
    }

    companion object {
        /** The lazy's body (the shared function's role 9): the capabilities message. */
        @JvmStatic
        fun a(gather: AndroidGatherQuickCapabilities): AndroidPlatformInfo =
            AndroidPlatformInfo.newBuilder().apply {
                getValuesList()
                // Checkers run in list order and distinct keeps first occurrences, so checker
                // results [A, B] and [B, C] give [A, B, C].
                addAllValues(gather.checkers.flatMap { checker -> checker() }.distinct())
            }.build()
    }
}
