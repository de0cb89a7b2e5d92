package com.unity3d.ads.core.domain

import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import ad.diagnostics.MediationProvider

internal class CommonGetTokenTimeout(
    private val sessionRepository: SessionRepository,
    private val mediationRepository: MediationRepository,
    private val mediationProviderParser: MediationProviderParser,
) : GetTokenTimeout {
    override fun invoke(mediationInfo: MediationInfo?): TokenTimeout {
        val config = sessionRepository.getNativeConfiguration()
        // The repository's provider is used when mediationInfo is null or parsing its name gives
        // null.
        val mediationProvider = mediationInfo
            ?.let { mediationProviderParser(it.name) }
            ?: mediationRepository.mediationProvider()

        val timeoutOverride = config.adOperations.tokenOverrides.mediationTimeout
        val baseTimeoutMs = config.tokenConfig.baseTimeoutMs

        // Example: if the override holds 1500 but the provider isn't AdMob and the base is 0, the
        // result is 750 with source DEFAULT. An override of 0 or below is ignored even for AdMob.
        return when {
            timeoutOverride.hasTimeoutMs() && timeoutOverride.timeoutMs > 0 &&
                mediationProvider == MediationProvider.MEDIATION_PROVIDER_ADMOB ->
                TokenTimeout(timeoutOverride.timeoutMs, TokenTimeoutSource.OVERRIDE)
            baseTimeoutMs > 0 -> TokenTimeout(baseTimeoutMs, TokenTimeoutSource.BASE)
            else -> TokenTimeout(DEFAULT_TOKEN_TIMEOUT_MS, TokenTimeoutSource.DEFAULT)
        }
    }

    private companion object {
        const val DEFAULT_TOKEN_TIMEOUT_MS = 750
    }
}
