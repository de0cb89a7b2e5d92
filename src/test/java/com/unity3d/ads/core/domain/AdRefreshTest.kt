package com.unity3d.ads.core.domain

import ad.diagnostics.HandlerRegistry
import ad.diagnostics.LogCategory
import ad.diagnostics.RefreshConfig
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdRefreshState
import com.unity3d.ads.core.data.model.CacheResult
import com.unity3d.ads.core.data.repository.AdRepository
import ad.diagnostics.FetchRequest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdRefreshTest {
    private val events = Collections.synchronizedList(mutableListOf<String>())
    private val send = object : SendDiagnosticEvent {
        override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
            events += "$event ${tags.orEmpty()}"
        }
    }
    private val cacheAssets = CacheAssets(object : CacheFile {
        override suspend fun invoke(url: String, adObject: AdObject, fileName: String?, priority: Int, required: Boolean) =
            CacheResult.Success("/cache/x")
    }, send)

    private fun bytes(s: String) = ByteString.copyFromUtf8(s)

    private fun config() = RefreshConfig.newBuilder().setRefreshDelayMs(1)
        .addAllAssets(listOf((FetchRequest.newBuilder().setUrl("https://cdn/ad.js").setRequired(true).build() as FetchRequest))).build()

    private fun refreshOnEvent(answer: HandlerRegistry): DeferredAdPlayer = runBlocking {
        val scope = CoroutineScope(Job())
        val current = LogCategory.newBuilder().setTrackingToken(bytes("t1")).setRefreshToken(bytes("r1"))
            .setRefreshConfig(config()).build()
        val player = DeferredAdPlayer(scope, current) { _, _ -> error("not shown") }
        val ad = AdObject(bytes("opp"), "placement", bytes("t1"), adScope = scope, adPlayer = player)
        val broadcast = MutableSharedFlow<String>(extraBufferCapacity = 4)
        val refresh = object : Refresh {
            override suspend fun invoke(opportunityId: ByteString, refreshToken: ByteString) = answer
        }
        AdRefresh(scope, object : AdRepository {
            override val allAds = mapOf(ad.opportunityId to ad)
        }, cacheAssets, refresh, send, broadcast).startRequestObserver()
        while (broadcast.subscriptionCount.value == 0) delay(1)
        broadcast.emit("not json")
        broadcast.emit("""{"eventType":"AD_REFRESH"}""")
        while (ad.adRefreshState == null || ad.adRefreshState == AdRefreshState.REUSE_DURING_RELOAD) delay(5)
        // the outcome event is sent just after the state is set
        while (events.none { it.startsWith("native_ad_refresh_outcome") }) delay(5)
        scope.coroutineContext[Job]!!.cancel()
        player
    }

    @Test
    fun adRefreshEventSwapsInTheRefreshedAd() {
        val player = refreshOnEvent(HandlerRegistry.newBuilder().setAdData(bytes("new ad")).setRefreshConfig(config())
            .setTrackingToken(bytes("t2")).setRefreshToken(bytes("r2")).build())
        assertEquals("t2", player.currentAd!!.trackingToken.toStringUtf8())
        assertEquals("new ad", player.currentAd!!.adData.toStringUtf8())
        assertEquals(
            listOf("native_asset_cache_success_time {}", "native_ad_refresh_outcome {reason=REUSE_RELOADED}"),
            events.toList(),
        )
    }

    @Test
    fun refreshWithoutAdDataKeepsTheCurrentAdAsNoFill() {
        val player = refreshOnEvent(HandlerRegistry.newBuilder().setRefreshConfig(config()).build())
        assertEquals("t1", player.currentAd!!.trackingToken.toStringUtf8())
        assertEquals(listOf("native_ad_refresh_outcome {reason=REUSE_NO_FILL}"), events.toList())
    }
}
