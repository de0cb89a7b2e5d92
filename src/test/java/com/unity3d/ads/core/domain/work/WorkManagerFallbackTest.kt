package com.unity3d.ads.core.domain.work

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionFeatureFlags
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider
import gateway.NativeConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkManagerFallbackTest {
    private val sent = mutableListOf<String>()

    private fun fallback(flagOn: Boolean) = WorkManagerFallback(
        ApplicationContextProvider { RuntimeEnvironment.getApplication() },
        object : SessionRepository {
            override fun getNativeConfiguration() = NativeConfiguration()
            override fun getGameId() = "game-1"
            override fun getFeatureFlags() = SessionFeatureFlags(workManagerFallbackEnabled = flagOn)
        },
        object : SendDiagnosticEvent {
            override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
                sent += "$event $tags"
            }
        },
    )

    @Test
    fun uninitializedWorkManagerTurnsTheFallbackOnAndIsReportedOnce() {
        assertEquals(false, fallback(false).isEnabled())
        val on = fallback(true)
        assertEquals(true, on.isEnabled())
        assertEquals(true, on.isEnabled())
        on.reportEnqueueFailure(IllegalStateException("full"))
        assertEquals(
            listOf("native_workmanager_fallback {reason=initializer_missing, reason_debug=provider_missing, game_id=game-1}"),
            sent,
        )
        assertEquals(null, WorkManagerFallback.findStrippedConstructor())
    }
}
