package com.unity3d.ads.core.domain.work

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionFeatureFlags
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider
import gateway.NativeConfiguration
import ad.diagnostics.ClientEvent
import ad.diagnostics.Payload2
import ad.diagnostics.ProfileBuilder
import ad.diagnostics.RepeatedItems
import ad.diagnostics.RepeatedItemsBuilder
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerParameters
import com.google.protobuf.ByteString
import java.net.InetAddress
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

    @Test
    fun diagnosticEventJobSendsTheBatchAndRetriesOnAServerError() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(503))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val items = (RepeatedItems.newBuilder() as RepeatedItemsBuilder).apply { addAllItems(listOf("native_load_started")) }.build() as RepeatedItems
        val payload = (Payload2.newBuilder() as ProfileBuilder).apply { setProfile(items) }.build() as Payload2
        val batch = ClientEvent.newBuilder().apply { setPayload(payload) }.build() as ClientEvent
        fun job() = DiagnosticEventJob(
            RuntimeEnvironment.getApplication(),
            WorkerParameters(
                UUID.randomUUID(), UniversalRequestJob.input(server.url("/diagnostics").toString(), batch.toByteArray()),
                emptyList(), WorkerParameters.RuntimeExtras(), 0, { it.run() }, WorkManagerTaskExecutor { it.run() },
                WorkerFactory.getDefaultWorkerFactory(),
                object : ProgressUpdater { override fun updateProgress(c: Context, id: UUID, d: Data) = error("no progress") },
                object : ForegroundUpdater { override fun setForegroundAsync(c: Context, id: UUID, f: ForegroundInfo) = error("no foreground") },
            ),
        )
        assertEquals(ListenableWorker.Result.success(), job().doWork())
        val sentBatch = ClientEvent.parseFrom(ByteString.copyFrom(server.takeRequest().body.readByteArray()))
        assertEquals(listOf("native_load_started"), sentBatch.payload.profile.itemsList)
        assertEquals(ListenableWorker.Result.retry(), job().doWork())
        server.shutdown()
    }
}
