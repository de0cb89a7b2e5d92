package com.unity3d.ads

import android.app.Activity
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.AndroidShowOptions
import com.unity3d.ads.adplayer.FullScreenPresentationEvent
import com.unity3d.ads.adplayer.ShowOptions
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.LoadAdObject
import com.unity3d.ads.core.domain.AdRefresh
import com.unity3d.ads.core.domain.CacheAssets
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.data.model.exception.GatewayException
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.SendLoadErrorEvent
import com.unity3d.ads.core.log.Logger
import diagnostics.AdFormat
import diagnostics.OperativeEventType
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.ads.offerwall.OfferwallEvent
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.properties.ClientProperties
import gateway.NativeConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RewardedOffersAdTest {
    private val log = mutableListOf<String>()
    private val ads = mutableMapOf<ByteString, AdObject>()
    private val broadcasts = MutableSharedFlow<String>()

    /** Stands for the web ad viewer: a show plays started, rewarded, completed. */
    private inner class Player : AdPlayer {
        val events = MutableSharedFlow<FullScreenPresentationEvent>(extraBufferCapacity = 8)
        override val scope = CoroutineScope(Job())
        override val webViewContainer: WebViewContainer get() = error("no web view")
        override val onShowEvent = events
        override val onOfferwallEvent = emptyFlow<OfferwallEvent>()
        override val onLoadEvent = emptyFlow<LoadEvent>()
        override fun show(showOptions: ShowOptions) {
            log += "show reward=" + (showOptions as AndroidShowOptions).unityAdsShowOptions["customRewardString"]
            listOf("started", "rewarded", "completed").forEach { events.tryEmit(FullScreenPresentationEvent(it)) }
        }
        override fun dispatchShowCompleted() {}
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

    private val showListener = object : RewardedOffersShowListener {
        override fun onStarted(ad: RewardedOffersAd) { log += "started" }
        override fun onClicked(ad: RewardedOffersAd) { log += "clicked" }
        override fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState) { log += "completed $state" }
        override fun onFailed(ad: RewardedOffersAd, error: UnityAdsError) { log += "failed ${error.code}" }
    }

    @Before
    fun registerServices() {
        ClientProperties.setApplicationContext(RuntimeEnvironment.getApplication())
        val registry = ServiceProvider.getRegistry()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        registry.registerService(ServiceKey("load_scope", CoroutineScope::class), scope)
        registry.registerService(ServiceKey("show_scope", CoroutineScope::class), scope)
        registry.registerService(ServiceKey(instanceClass = SafeCallbackInvoke::class), SafeCallbackInvoke { it() })
        registry.registerService(ServiceKey(instanceClass = CurrentActivityDataSource::class), CurrentActivityDataSource { null })
        registry.registerService(ServiceKey(instanceClass = SessionRepository::class), SessionRepository { NativeConfiguration() })
        registry.registerService(ServiceKey(instanceClass = AdRepository::class), object : AdRepository {
            override val allAds get() = ads
        })
        registry.registerService(ServiceKey(instanceClass = SendDiagnosticEvent::class), object : SendDiagnosticEvent {
            override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) { log += event }
        })
        registry.registerService(ServiceKey(instanceClass = SendLoadErrorEvent::class), SendLoadErrorEvent(object : GetOperativeEventApi {
            override suspend fun invoke(type: OperativeEventType, opportunityId: ByteString, trackingToken: ByteString,
                eventPayload: ByteString, playerServerId: String?, adFormat: AdFormat?) {
                val fields = eventPayload.newCodedInput().let { input -> generateSequence { input.readTag().takeIf { it != 0 }?.also { input.skipField(it) } } }
                log += "${type.name} ${opportunityId.toUUID()} ${fields.map { it ushr 3 }.toList()}"
            }
        }, object : Logger { override fun error(message: String, throwable: Throwable?) {} }))
        val send = registry.resolveService<SendDiagnosticEvent>(ServiceKey(instanceClass = SendDiagnosticEvent::class))
        registry.registerService(ServiceKey(instanceClass = AdRefresh::class), AdRefresh(scope, registry.resolveService(ServiceKey(instanceClass = AdRepository::class)),
            CacheAssets(object : CacheFile { override suspend fun invoke(url: String, adObject: AdObject, fileName: String?, priority: Int, required: Boolean) = error("no cache") }, send),
            object : Refresh { override suspend fun invoke(opportunityId: ByteString, refreshToken: ByteString) = error("no refresh") }, send, broadcasts))
        registry.registerService(ServiceKey(instanceClass = LoadAdObject::class), LoadAdObject { placementId, objectId, _ ->
            if (placementId == "no-fill") throw GatewayException("no fill ${objectId}")
            AdObject(ByteString.copyFromUtf8("opportunity-0001"), placementId, ByteString.EMPTY, adPlayer = Player())
                .also { ads[it.opportunityId] = it }
        })
    }

    @Test
    fun rewardedOffersAdLoadsAndShowsWithItsRewardThroughTheAdPlayer() {
        var ad: RewardedOffersAd? = null
        RewardedOffersAd.load(LoadConfiguration("offers")) { loaded, error -> ad = loaded; log += "loaded $error" }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad!!.show(activity, ShowConfiguration("gems:10"), showListener)
        ad!!.show(activity, null, showListener)
        assertEquals(listOf("loaded null", "show reward=gems:10", "started", "completed COMPLETED", "failed 7"), log)
        assertEquals(1, broadcasts.subscriptionCount.value)
        assertEquals(null, ad!!.adObject.playerServerId)
        assertEquals(activity, ad!!.adObject.activity?.get())
    }

    @Test
    fun failedOrEarlyLoadsReachTheGamesListener() {
        RewardedOffersAd.load(LoadConfiguration("no-fill")) { loaded, error -> log += "$loaded ${error?.code} ${error?.message}" }
        ClientProperties.setApplicationContext(null)
        RewardedOffersAd.load(LoadConfiguration("offers")) { loaded, error -> log += "$loaded ${error?.code}" }
        val objectId = log[1].substringAfterLast(' ')
        assertEquals(listOf("OPERATIVE_EVENT_TYPE_LOAD_ERROR $objectId [1, 2, 4]", "null 3 Unity Ads SDK ad load failed: no fill $objectId", "null 2"), log)
    }
}
