package com.unity3d.ads.adplayer

import ad.diagnostics.LogCategory
import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DeferredAdPlayerTest {
    /** Stands for the web ad viewer the SDK would create; records what reaches it. */
    private class ViewerPlayer : AdPlayer {
        override val scope = CoroutineScope(Job())
        val calls = mutableListOf<String>()
        override val webViewContainer = object : WebViewContainer {
            override fun isRenderProcessGone() = false
            override suspend fun loadUrl(url: String) {}
            override suspend fun destroy() {}
        }
        override val onShowEvent = emptyFlow<FullScreenPresentationEvent>()
        override val onOfferwallEvent = emptyFlow<OfferwallEvent>()
        override val onLoadEvent = emptyFlow<AdPlayerLoadEvent>()
        override suspend fun destroy() { calls += "destroy"; super.destroy() }
        override fun dispatchShowCompleted() { calls += "completed" }
        override fun show(showOptions: ShowOptions) { calls += "show" }
        override suspend fun prepare() {}
        override suspend fun requestShow(unityAdsShowOptions: Map<String, Any>) { calls += "requestShow" }
        override suspend fun onAllowedPiiChange(value: ByteArray) {}
        override suspend fun onBroadcastEvent(event: String) {}
        override suspend fun sendActivityDestroyed() {}
        override suspend fun sendFocusChange(isFocused: Boolean) { calls += "focus=$isFocused" }
        override suspend fun sendMuteChange(isMuted: Boolean) {}
        override suspend fun sendOfferwallEvent(event: OfferwallEvent) {}
        override suspend fun sendPrivacyFsmChange(value: ByteArray) {}
        override suspend fun sendUserConsentChange(value: ByteArray) {}
        override suspend fun sendVisibilityChange(isVisible: Boolean) {}
        override suspend fun sendVolumeChange(volume: Double) {}
    }

    @Test
    fun loadsTheViewerOnceOnPrepareAndForwardsToIt() = runBlocking {
        val ad = LogCategory.getDefaultInstance()
        val viewer = ViewerPlayer()
        var loads = 0
        val gate = CompletableDeferred<Unit>()
        val created = CompletableDeferred<Unit>()
        val player = DeferredAdPlayer(this, ad) { _, onCreated ->
            loads++
            onCreated(viewer)
            created.complete(Unit)
            gate.await()
            viewer
        }
        assertSame(ad, player.currentAd)
        val first = async(Dispatchers.Default) { player.prepare() }
        val second = async(Dispatchers.Default) { player.prepare() }
        created.await()
        player.sendFocusChange(true)
        assertFalse(player.tryRefresh { it })
        gate.complete(Unit)
        first.await(); second.await()
        player.requestShow(emptyMap())
        assertEquals(1, loads)
        assertNull(player.currentAd)
        assertEquals(listOf("focus=true", "requestShow"), viewer.calls)
    }

    @Test
    fun destroyWhileLoadingCancelsTheLoadAndDestroysTheCreatedViewer() = runBlocking {
        val viewer = ViewerPlayer()
        val created = CompletableDeferred<Unit>()
        val player = DeferredAdPlayer(CoroutineScope(Job()), LogCategory.getDefaultInstance()) { _, onCreated ->
            onCreated(viewer)
            created.complete(Unit)
            awaitCancellation()
        }
        assertTrue(player.tryRefresh { it })
        val waiting = launch(Dispatchers.Default) { runCatching { player.prepare() } }
        created.await()
        player.destroy()
        waiting.join()
        assertEquals(listOf("destroy"), viewer.calls)
        assertTrue(runCatching { player.dispatchShowCompleted() }.isFailure)
    }
}
