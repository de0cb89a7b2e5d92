package com.unity3d.ads.core.data.repository

import ad.diagnostics.MediationProvider
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import gateway.NativeConfiguration
import kotlinx.coroutines.flow.Flow

/** Session state kept by the SDK: the native configuration of the init response. */
interface SessionRepository {
    fun getNativeConfiguration(): NativeConfiguration
}

/** The mediation provider the game set up. */
interface MediationRepository {
    fun mediationProvider(): MediationProvider
}

/** The ads the SDK currently holds, by opportunity id. */
interface AdRepository {
    val allAds: Map<ByteString, AdObject>
}

/** Device facts the SDK keeps; allowedPii is the serialized allowed-PII settings, as they change. */
interface DeviceInfoRepository {
    val allowedPii: Flow<ByteString>
}
