package com.unity3d.ads.core.data.repository

import ad.diagnostics.MediationProvider
import gateway.NativeConfiguration

/** Session state kept by the SDK: the native configuration of the init response. */
interface SessionRepository {
    fun getNativeConfiguration(): NativeConfiguration
}

/** The mediation provider the game set up. */
interface MediationRepository {
    fun mediationProvider(): MediationProvider
}
