package com.unity3d.ads.core.domain.work

import ad.diagnostics.ClientEvent
import ad.diagnostics.Metadata2
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionFeatureFlags
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.GetUniversalRequestCommonAttributes
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider
import gateway.NativeConfiguration
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import android.os.Looper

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

    @Test
    fun diagnosticsAreBatchedAndSentByTheEventWorkerUnderWorkManager() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = RuntimeEnvironment.getApplication()
        // As WorkManager's test driver sets it up (work-testing isn't served): synchronous executors, in-memory database.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor { it.run() }, true))
        val send = AndroidSendDiagnosticEvent(app, server.url("/diagnostics").toString(), object : GetUniversalRequestCommonAttributes { override fun invoke(isInitializationRequest: Boolean) = null }, fallback(true), batchSize = 2)
        send("native_load_started", tags = mapOf("placement" to "video"))
        send("native_load_time", 12.5)
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        val request = ClientEvent.parseFrom(ByteString.copyFrom(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readByteArray()))
        val events = request.payload.sdk
        assertEquals(listOf("native_load_started", "native_load_time"), events.networkInfo.eventsList)
        val input = events.payload.newInput()
        assertEquals("placement=video", (Metadata2.getDefaultInstance().parserForType.parseDelimitedFrom(input) as Metadata2).description)
        assertEquals(12.5, (Metadata2.getDefaultInstance().parserForType.parseDelimitedFrom(input) as Metadata2).doubleValue, 0.0)
        assertEquals(emptyList<String>(), sent)
        server.shutdown()
    }
}
