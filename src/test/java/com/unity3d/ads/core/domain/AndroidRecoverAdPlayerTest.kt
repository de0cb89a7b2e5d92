package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.FullScreenPresentationEvent
import com.unity3d.ads.adplayer.ShowOptions
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdType
import com.unity3d.ads.core.data.model.AdViewerLoadData
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.ads.offerwall.OfferwallEvent
import gateway.FeaturesConfiguration
import gateway.NativeConfiguration
import gateway.TimeoutsConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.res.Configuration
import com.unity3d.ads.adplayer.AndroidShowOptions
import com.unity3d.ads.adplayer.AdTaskRemovalDetectionService
import com.unity3d.ads.adplayer.displayRecovererFactory
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionFeatureFlags
import com.unity3d.services.core.properties.ApplicationContextProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.yield
import kotlinx.coroutines.Dispatchers
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.DisplayRecovererFactory
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.properties.ClientProperties
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class AndroidRecoverAdPlayerTest {
    private val log = mutableListOf<String>()

    /** Stands for the web view the SDK would render an ad viewer in. */
    private inner class Container(private val gone: Boolean) : WebViewContainer {
        override fun isRenderProcessGone() = gone
        override suspend fun loadUrl(url: String) { log += "load $url" }
        override suspend fun destroy() { log += "container destroyed" }
    }

    /** Stands for the web ad viewer's player. */
    private inner class Player(override val webViewContainer: WebViewContainer, load: LoadEvent?) : AdPlayer {
        override val scope = CoroutineScope(Job())
        override val onShowEvent = MutableSharedFlow<FullScreenPresentationEvent>(extraBufferCapacity = 8)
        override val onOfferwallEvent = emptyFlow<OfferwallEvent>()
        override val onLoadEvent = if (load == null) flow<LoadEvent> { awaitCancellation() } else flowOf(load)
        override suspend fun destroy() { log += "player destroyed"; super.destroy() }
        override fun dispatchShowCompleted() {}
        override fun show(showOptions: ShowOptions) { log += "show" }
        override suspend fun prepare() {}
        override suspend fun requestShow(unityAdsShowOptions: Map<String, Any>) {}
        override suspend fun onAllowedPiiChange(value: ByteArray) {}
        override suspend fun onBroadcastEvent(event: String) {}
        override suspend fun sendActivityDestroyed() {}
        override suspend fun sendFocusChange(isFocused: Boolean) {}
        override suspend fun sendMuteChange(isMuted: Boolean) {}
        override suspend fun sendOfferwallEvent(event: OfferwallEvent) {}
        override suspend fun sendPrivacyFsmChange(value: ByteArray) {}
        override suspend fun sendUserConsentChange(value: ByteArray) {}
        override suspend fun sendVisibilityChange(isVisible: Boolean) {}
        override suspend fun sendVolumeChange(volume: Double) {}
    }

    private fun recoverer(recoveryOn: Boolean, newLoad: LoadEvent?): AndroidRecoverAdPlayer {
        val config = NativeConfiguration(
            features = FeaturesConfiguration(renderProcessGoneRecovery = recoveryOn),
            timeouts = TimeoutsConfiguration(loadEventTimeout = 200),
        )
        return AndroidRecoverAdPlayer(
            object : GetWebViewContainerUseCase {
                override suspend fun invoke(scope: CoroutineScope, adObject: AdObject): WebViewContainer = Container(false)
            },
            object : GetWebViewBridgeUseCase {
                override fun invoke(container: WebViewContainer, scope: CoroutineScope) = object : WebViewBridge {
                    override fun setExposedFunctions(functions: Map<String, ExposedFunction>) { log += "bridge ${functions.keys}" }
                }
            },
            object : GetAdPlayer {
                override suspend fun invoke(bridge: WebViewBridge, container: WebViewContainer, adObject: AdObject, adType: AdType?): AdPlayer =
                    Player(container, newLoad)
            },
            object : HandleInvocationsFromAdViewer {
                override fun invoke(adData: String, adDataRefreshToken: String, impressionConfiguration: String, adObject: AdObject) =
                    mapOf("adData" to ExposedFunction { adData })
            },
            object : DeviceInfoRepository { override val allowedPii = emptyFlow<ByteString>() },
            object : SessionRepository { override fun getNativeConfiguration() = config },
            object : SendDiagnosticEvent {
                override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
                    log += "$event ${tags.orEmpty()}"
                }
            },
        ) { CoroutineScope(Job()) }
    }

    private val diagnostics = object : SendDiagnosticEvent {
        override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
            log += "$event ${tags.orEmpty()}"
        }
    }

    private fun deadAd(): Pair<AdObject, AdPlayer> {
        val dead = Player(Container(true), null).also { it.scope.cancel() }
        val ad = AdObject(ByteString.copyFromUtf8("opp"), "placement", ByteString.EMPTY, adPlayer = dead)
        ad.adViewerLoadData = AdViewerLoadData("https://viewer/index.html", "data", "impr", "refresh")
        return ad to dead
    }

    @Test
    fun renderProcessGoneRebuildsThePlayerAndReloadsTheViewer() = runBlocking {
        val (ad, dead) = deadAd()
        val recover = recoverer(true, LoadEvent.Completed)
        assertSame(RecoverAdPlayer.Result.Recovered, recover(ad))
        assertEquals(listOf("bridge [adData]", "load https://viewer/index.html", "native_ad_player_recovery_success_time {}"), log)
        assertEquals(true, ad.isRecovered)
        assertSame(RecoverAdPlayer.Result.NotNeeded, recover(ad))
        assertEquals(false, ad.adPlayer === dead)
    }

    @Test
    fun failedOrDisabledRecoveryKeepsTheDeadPlayer() = runBlocking {
        val (ad, dead) = deadAd()
        assertSame(RecoverAdPlayer.Result.NotRecoverable, recoverer(false, LoadEvent.Completed)(ad))
        assertEquals(RecoverAdPlayer.Result.Failed("ad_viewer_error"), recoverer(true, LoadEvent.Error("boom"))(ad))
        assertEquals(RecoverAdPlayer.Result.Failed("timeout"), recoverer(true, null)(ad))
        assertSame(dead, ad.adPlayer)
        assertEquals(
            listOf(
                "bridge [adData]", "load https://viewer/index.html", "player destroyed",
                "native_ad_player_recovery_failure_time {reason=ad_viewer_error, reason_debug=boom}",
                "bridge [adData]", "load https://viewer/index.html", "player destroyed",
                "native_ad_player_recovery_failure_time {reason=timeout}",
            ),
            log,
        )
    }

    @Test
    fun lostDisplayIsShownAgainOnceTheRebuiltPlayerHasFocus() = runBlocking {
        val (ad, _) = deadAd()
        val app = RuntimeEnvironment.getApplication()
        val focus = MutableStateFlow(false)
        val session = object : SessionRepository {
            override fun getNativeConfiguration() = NativeConfiguration()
            override fun getFeatureFlags() = SessionFeatureFlags(advanceDisplayMetricsEnabled = true)
        }
        val display = displayRecovererFactory(
            session,
            object : FocusRepository { override val focusState = focus },
            diagnostics,
            ApplicationContextProvider { app },
            object : OrientationRepository { override val orientation = MutableStateFlow(Configuration.ORIENTATION_LANDSCAPE) },
        ).create("opp", ad, AndroidShowOptions(app), this)!!
        assertSame(RecoverAdPlayer.Result.Recovered, recoverer(true, LoadEvent.Completed)(ad))
        focus.value = true
        yield()
        focus.value = false
        yield()
        focus.value = true
        yield()
        display.stop()
        assertEquals(
            listOf(
                "bridge [adData]", "load https://viewer/index.html", "native_ad_player_recovery_success_time {}",
                "show", "native_display_recovered {opportunity_id=opp, orientation=landscape, game_id=}",
            ),
            log,
        )
    }

    @Test
    fun displayLostDuringTheShowIsRebuiltShownOnFocusAndEndsTheShow() {
        val app = RuntimeEnvironment.getApplication()
        ClientProperties.setApplicationContext(app)
        val shown = Player(Container(true), LoadEvent.Completed)
        val ad = AdObject(ByteString.copyFromUtf8("opp"), "placement", ByteString.EMPTY, adPlayer = shown)
        ad.adViewerLoadData = AdViewerLoadData("https://viewer/index.html", "data", "impr", "refresh")
        val focus = MutableStateFlow(true)
        val registry = ServiceProvider.getRegistry()
        registry.registerService(ServiceKey(instanceClass = AdRepository::class), object : AdRepository { override val allAds = mapOf(ad.opportunityId to ad) })
        registry.registerService(ServiceKey("show_scope", CoroutineScope::class), CoroutineScope(Dispatchers.Unconfined))
        registry.registerService(ServiceKey(instanceClass = RecoverAdPlayer::class), recoverer(true, LoadEvent.Completed))
        registry.registerService(ServiceKey(instanceClass = DisplayRecovererFactory::class), displayRecovererFactory(
            object : SessionRepository {
                override fun getNativeConfiguration() = NativeConfiguration()
                override fun getFeatureFlags() = SessionFeatureFlags(advanceDisplayMetricsEnabled = true)
            },
            object : FocusRepository { override val focusState = focus },
            diagnostics,
            ApplicationContextProvider { app },
            object : OrientationRepository { override val orientation = MutableStateFlow(Configuration.ORIENTATION_PORTRAIT) },
        ))
        UnityAdsSDK().show("placement", UnityAdsShowOptions().apply { objectId = ad.opportunityId.toUUID().toString() }, object : Listeners {
            override fun onStart(placementId: String) {}
            override fun onClick(placementId: String) {}
            override fun onComplete(placementId: String, showCompletionState: UnityAds.UnityAdsShowCompletionState) { log += "$showCompletionState" }
            override fun onRewarded(placementId: String) {}
            override fun onLeftApplication(placementId: String) {}
            override fun onError(placementId: String, showError: UnityAds.UnityAdsShowError, errorMessage: String) { log += "$showError" }
        })
        focus.value = false
        shown.scope.cancel()
        focus.value = true
        (ad.adPlayer as Player).onShowEvent.tryEmit(FullScreenPresentationEvent("completed"))
        assertEquals(
            listOf(
                "show", "bridge [adData]", "load https://viewer/index.html", "native_ad_player_recovery_success_time {}",
                "show", "native_display_recovered {opportunity_id=${ad.opportunityId.toUUID()}, orientation=portrait, game_id=}", "COMPLETED",
            ),
            log,
        )
        assertEquals(AdObjectState.SHOWN, ad.state.value)
        assertEquals(0, focus.subscriptionCount.value)
        assertEquals(AdTaskRemovalDetectionService::class.java.name, Shadows.shadowOf(app).nextStoppedService?.component?.className)
    }
}
