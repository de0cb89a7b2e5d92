package start

import ad.diagnostics.MediationProvider
import android.app.Activity
import com.google.protobuf.ByteString
import com.unity3d.ads.LoadConfiguration
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.RewardedOffersAd
import com.unity3d.ads.RewardedOffersShowListener
import com.unity3d.ads.ShowConfiguration
import com.unity3d.ads.ShowFinishState
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.DisplayRecovererFactory
import com.unity3d.ads.adplayer.displayRecovererFactory
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionFeatureFlags
import android.content.res.Configuration
import com.unity3d.ads.adplayer.AndroidShowOptions
import com.unity3d.ads.adplayer.FullScreenPresentationEvent
import com.unity3d.ads.adplayer.ShowOptions
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetTokenTimeout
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
import com.unity3d.player.UnityPlayer
import com.unity3d.services.ads.offerwall.OfferwallEvent
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.properties.ClientProperties
import gateway.NativeConfiguration
import gateway.TokenConfiguration
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.robolectric.Shadows

/**
 * The ad SDK's host part: the SDK's own initialization is not in the project, so this registers
 * the services its public ad classes resolve (scopes, ad repository, load use case, session), then
 * the game loads and shows a rewarded offers ad (`RewardedOffersAd`, the deepest first-commit
 * entry), and asks the token timeout of an AdMob-mediated token request.
 */
object UnityAdsEngine {

    /** Stands in for the SDK's web ad viewer page: a show plays started, rewarded, completed. */
    private class ViewerPlayer : AdPlayer {
        private val events = MutableSharedFlow<FullScreenPresentationEvent>(extraBufferCapacity = 8)
        override val scope = CoroutineScope(Job())
        override val webViewContainer: WebViewContainer get() = error("no web view")
        override val onShowEvent = events
        override val onOfferwallEvent = emptyFlow<OfferwallEvent>()
        override val onLoadEvent = emptyFlow<LoadEvent>()
        override fun show(showOptions: ShowOptions) {
            AppSession.log("Unity Ads: ad viewer shows with " + (showOptions as AndroidShowOptions).unityAdsShowOptions)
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

    @JvmStatic
    fun play(activity: Activity) {
        ClientProperties.setApplicationContext(activity.application)
        val ads = ConcurrentHashMap<ByteString, AdObject>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val session = object : SessionRepository {
            override fun getNativeConfiguration() = NativeConfiguration(tokenConfig = TokenConfiguration(baseTimeoutMs = 1500))
            override fun getFeatureFlags() = SessionFeatureFlags(advanceDisplayMetricsEnabled = true)
        }
        val registry = ServiceProvider.getRegistry()
        registry.registerService(ServiceKey("load_scope", CoroutineScope::class), scope)
        registry.registerService(ServiceKey("show_scope", CoroutineScope::class), scope)
        registry.registerService(ServiceKey(instanceClass = SafeCallbackInvoke::class), SafeCallbackInvoke { it() })
        registry.registerService(ServiceKey(instanceClass = CurrentActivityDataSource::class), CurrentActivityDataSource { UnityPlayer.currentActivity })
        registry.registerService(ServiceKey(instanceClass = SessionRepository::class), session)
        registry.registerService(ServiceKey(instanceClass = AdRepository::class), object : AdRepository {
            override val allAds get() = ads
        })
        registry.registerService(ServiceKey(instanceClass = SendDiagnosticEvent::class), object : SendDiagnosticEvent {
            override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
                AppSession.log("Unity Ads: diagnostic $event ${tags.orEmpty()}")
            }
        })
        val recoverers = displayRecovererFactory(session, object : FocusRepository { override val focusState = MutableStateFlow(true) },
            registry.resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class)), { activity.application },
            object : OrientationRepository { override val orientation = MutableStateFlow(Configuration.ORIENTATION_PORTRAIT) })
        registry.registerService(ServiceKey(instanceClass = DisplayRecovererFactory::class), DisplayRecovererFactory { id, ad, options, s ->
            recoverers.create(id, ad, options, s).also { AppSession.log("Unity Ads: display recoverer watches the show of $id: ${it != null}") }
        })
        registry.registerService(ServiceKey(instanceClass = SendLoadErrorEvent::class), SendLoadErrorEvent(object : GetOperativeEventApi {
            override suspend fun invoke(type: OperativeEventType, opportunityId: ByteString, trackingToken: ByteString,
                eventPayload: ByteString, playerServerId: String?, adFormat: AdFormat?) =
                AppSession.log("Unity Ads: operative event $type (${eventPayload.size()} payload bytes)")
        }, object : Logger { override fun error(message: String, throwable: Throwable?) = AppSession.log("Unity Ads: $message") }))
        val send = registry.resolveService<SendDiagnosticEvent>(ServiceKey(instanceClass = SendDiagnosticEvent::class))
        val broadcasts = MutableSharedFlow<String>()
        registry.registerService(ServiceKey(instanceClass = AdRefresh::class), AdRefresh(scope, registry.resolveService(ServiceKey(instanceClass = AdRepository::class)),
            CacheAssets(object : CacheFile { override suspend fun invoke(url: String, adObject: AdObject, fileName: String?, priority: Int, required: Boolean) = error("no cache") }, send),
            object : Refresh { override suspend fun invoke(opportunityId: ByteString, refreshToken: ByteString) = error("no refresh") }, send, broadcasts))
        registry.registerService(ServiceKey(instanceClass = LoadAdObject::class), LoadAdObject { placementId, _, _ ->
            if (placementId == "gatewayDown") throw GatewayException("gateway answered 503")
            val id = UUID.randomUUID()
            val bytes = ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()
            AdObject(ByteString.copyFrom(bytes), placementId, ByteString.EMPTY, adPlayer = ViewerPlayer())
                .also { ads[it.opportunityId] = it }
        })

        val listener = object : RewardedOffersShowListener {
            override fun onStarted(ad: RewardedOffersAd) = AppSession.log("Unity Ads: rewarded offers ad started")
            override fun onClicked(ad: RewardedOffersAd) = AppSession.log("Unity Ads: rewarded offers ad clicked")
            override fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState) =
                AppSession.log("Unity Ads: rewarded offers ad completed $state")
            override fun onFailed(ad: RewardedOffersAd, error: UnityAdsError) = AppSession.log("Unity Ads: show failed $error")
        }
        RewardedOffersAd.load(LoadConfiguration("rewardedOffers")) { ad, error ->
            AppSession.log("Unity Ads: rewarded offers ad loaded: ${ad != null}, error: $error")
            ad?.show(activity, ShowConfiguration("coins:50"), listener)
        }
        AppSession.log("Unity Ads: ad refresh observers listening: ${broadcasts.subscriptionCount.value}")
        RewardedOffersAd.load(LoadConfiguration("gatewayDown")) { _, error -> AppSession.log("Unity Ads: load failed: ${error?.message}") }
        AppSession.log("Unity Ads: service started during the show: " +
            Shadows.shadowOf(activity.application).nextStartedService?.component?.className)

        val tokenTimeout = CommonGetTokenTimeout(
            session,
            object : MediationRepository {
                override fun mediationProvider() = MediationProvider.MEDIATION_PROVIDER_ADMOB
            },
        ) { name -> if (name == "AdMob") MediationProvider.MEDIATION_PROVIDER_ADMOB else null }(MediationInfo("AdMob"))
        AppSession.log("Unity Ads: token timeout for an AdMob token request: $tokenTimeout")
    }
}
