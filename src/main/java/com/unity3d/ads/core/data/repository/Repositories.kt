package com.unity3d.ads.core.data.repository

import ad.diagnostics.MediationProvider
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import gateway.NativeConfiguration
import kotlinx.coroutines.flow.Flow

/** SDK feature switches of a session (all off unless the session turns them on). */
open class SessionFeatureFlags(
    val advanceDisplayMetricsEnabled: Boolean = false,
    private val workManagerFallbackEnabled: Boolean = false,
) {
    fun isWorkManagerFallbackEnabled(): Boolean = workManagerFallbackEnabled
}

/** Whether the app's windows have focus, as it changes (true: focused). */
interface FocusRepository {
    val focusState: kotlinx.coroutines.flow.StateFlow<Boolean>
}

/** The screen orientation (android.content.res.Configuration.ORIENTATION_*), as it changes. */
interface OrientationRepository {
    val orientation: kotlinx.coroutines.flow.StateFlow<Int>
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
