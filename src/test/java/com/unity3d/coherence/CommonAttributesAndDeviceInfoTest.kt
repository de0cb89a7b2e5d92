package com.unity3d.coherence

import ad.diagnostics.AdSession2
import ad.diagnostics.ClientEvent
import ad.diagnostics.FlagSet
import ad.diagnostics.MetricsBuilder
import ad.diagnostics.Payload2
import ad.diagnostics.ProfileBuilder
import ad.diagnostics.RepeatedItems
import ad.diagnostics.RepeatedItemsBuilder
import ad.diagnostics.Settings3
import ad.diagnostics.SettingsBuilder2
import ad.diagnostics.FlagsBuilder
import android.os.Build
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestCommonAttributes
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.services.core.properties.ApplicationContextProvider
import gateway.NativeConfiguration
import gateway.NativeFeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonAttributesAndDeviceInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun commonAttributesAreNullWhenTheNativeLibraryFailsToStart() {
        val session = object : SessionRepository {
            override fun getNativeConfiguration() = NativeConfiguration(featureFlags = NativeFeatureFlags(true))
        }
        val get = AndroidGetUniversalRequestCommonAttributes(session, CoherenceLibraryManager(ApplicationContextProvider { app }))
        assertNull(get(true))
        assertNull(get(false))
        assertNull(CoherenceSession.instance)
        assertEquals(true, ReflectionGuard.isReflectionDenied(String::class.java, "length"))
    }

    @Test
    fun staticDeviceInfoAnswersFromTheDevice() {
        val source = AndroidStaticDeviceInfoDataSource(app)
        assertEquals(Build.VERSION.RELEASE, source.osVersion)
        assertEquals(Build.MANUFACTURER, source.manufacturer)
        assertEquals(Build.MODEL, source.model)
        assertEquals(app.resources.displayMetrics.densityDpi, source.screenDensity)
    }

    @Test
    fun diagnosticsMessagesSurviveTheWire() {
        val metrics = (AdSession2.newBuilder() as MetricsBuilder).apply { setWinCount(2); setClickCount(5) }.build() as AdSession2
        val items = (RepeatedItems.newBuilder() as RepeatedItemsBuilder).apply { addAllItems(listOf("a", "b")) }.build() as RepeatedItems
        val flags = (FlagSet.newBuilder() as FlagsBuilder).apply { setMuted(true) }.build() as FlagSet
        val settings = (Settings3.newBuilder() as SettingsBuilder2).apply { setData(flags); setVolume(0.5f) }.build() as Settings3
        val payload = (Payload2.newBuilder() as ProfileBuilder).apply { setProfile(items) }.build() as Payload2
        val event = ClientEvent.parseFrom((ClientEvent.newBuilder().apply { setPayload(payload) }.build() as ClientEvent).toByteString())
        assertEquals(listOf("a", "b"), event.payload.profile.itemsList)
        assertEquals(5, AdSession2.parseFrom(metrics.toByteArray()).clickCount)
        assertEquals(true, Settings3.parseFrom(settings.toByteArray()).data.muted)
    }
}
