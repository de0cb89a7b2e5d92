package start

import ad.diagnostics.ClientEvent
import ad.diagnostics.MediationProvider
import androidx.work.WorkManagerInitializer
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestCommonAttributes
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.ads.core.domain.work.WorkManagerFallback
import gateway.NativeFeatureFlags
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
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
import com.unity3d.ads.adplayer.AdTaskRemovalDetectionService
import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.core.data.model.AdRefreshState
import com.unity3d.ads.core.data.model.AdType
import com.unity3d.ads.core.data.model.AdViewerLoadData
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidRecoverAdPlayer
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.RecoverAdPlayer
import ad.diagnostics.HandlerRegistry
import ad.diagnostics.LogCategory
import ad.diagnostics.RefreshConfig
import ad.diagnostics.FetchRequest
import gateway.FeaturesConfiguration
import gateway.TimeoutsConfiguration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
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

    /** Stands in for the SDK's web ad viewer page: a show plays its events (started, rewarded, completed). */
    private class ViewerPlayer(override val webViewContainer: WebViewContainer = ViewerPage(),
        private val plays: List<String> = listOf("started", "rewarded", "completed")) : AdPlayer {
        private val events = MutableSharedFlow<FullScreenPresentationEvent>(extraBufferCapacity = 8)
        override val scope = CoroutineScope(Job())
        override val onShowEvent = events
        override val onOfferwallEvent = emptyFlow<OfferwallEvent>()
        override val onLoadEvent = flowOf<LoadEvent>(LoadEvent.Completed)
        override fun show(showOptions: ShowOptions) {
            AppSession.log("Unity Ads: ad viewer shows with " + (showOptions as AndroidShowOptions).unityAdsShowOptions)
            plays.forEach { events.tryEmit(FullScreenPresentationEvent(it)) }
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

    /** Stands in for the web view the ad viewer page runs in; Android kills its render process when told. */
    private class ViewerPage : WebViewContainer {
        @Volatile var gone = false
        override fun isRenderProcessGone() = gone
        override suspend fun loadUrl(url: String) = AppSession.log("Unity Ads: ad viewer page loads $url")
        override suspend fun destroy() {}
    }

    @JvmStatic
    fun play(activity: Activity) {
        ClientProperties.setApplicationContext(activity.application)
        val ads = ConcurrentHashMap<ByteString, AdObject>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val session = object : SessionRepository {
            override fun getNativeConfiguration() = NativeConfiguration(tokenConfig = TokenConfiguration(baseTimeoutMs = 1500),
                features = FeaturesConfiguration(renderProcessGoneRecovery = true), timeouts = TimeoutsConfiguration(loadEventTimeout = 2000),
                featureFlags = NativeFeatureFlags(commonAttributesEnabled = true))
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
        // Android runs the merged manifest's androidx.startup provider, whose WorkManagerInitializer starts WorkManager.
        WorkManagerInitializer().create(activity.application)
        // The SDK's diagnostics go to the ad services' diagnostics endpoint (here on this machine) in batches of five.
        val diagnostics = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        val sendKey = ServiceKey(instanceClass = SendDiagnosticEvent::class)
        registry.registerService(sendKey, AndroidSendDiagnosticEvent(activity.application, diagnostics.url("/diagnostics").toString(),
            AndroidGetUniversalRequestCommonAttributes(session, CoherenceLibraryManager { activity.application }),
            WorkManagerFallback({ activity.application }, session, object : SendDiagnosticEvent {
                override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) =
                    registry.resolveService<SendDiagnosticEvent>(sendKey)(event, value, tags, adObject)
            }), batchSize = 5))
        val focus = MutableStateFlow(true)
        val recoverers = displayRecovererFactory(session, object : FocusRepository { override val focusState = focus },
            registry.resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class)), { activity.application },
            object : OrientationRepository { override val orientation = MutableStateFlow(Configuration.ORIENTATION_PORTRAIT) })
        registry.registerService(ServiceKey(instanceClass = DisplayRecovererFactory::class), DisplayRecovererFactory { id, ad, options, s ->
            recoverers.create(id, ad, options, s).also { AppSession.log("Unity Ads: display recoverer watches the show of $id: ${it != null}") }
        })
        registry.registerService(ServiceKey(instanceClass = SendLoadErrorEvent::class), SendLoadErrorEvent(object : GetOperativeEventApi {
            override suspend fun invoke(type: OperativeEventType, opportunityId: ByteString, trackingToken: ByteString,
                eventPayload: ByteString, playerServerId: String?, adFormat: AdFormat?) =
                AppSession.log("Unity Ads: operative event $type (opportunity id of ${opportunityId.size()} bytes, ${eventPayload.size()} payload bytes)")
        }, object : Logger { override fun error(message: String, throwable: Throwable?) = AppSession.log("Unity Ads: $message") }))
        val send = registry.resolveService<SendDiagnosticEvent>(ServiceKey(instanceClass = SendDiagnosticEvent::class))
        val broadcasts = MutableSharedFlow<String>()
        // The ad services' part (gateway): a refresh answers a new ad whose creative is on a local server.
        val assetServer = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody("creative of ${request.path}")
            }
        }
        val cacheDir = File(activity.cacheDir, "unity_ads_cache")
        registry.registerService(ServiceKey(instanceClass = AdRefresh::class), AdRefresh(scope, registry.resolveService(ServiceKey(instanceClass = AdRepository::class)),
            CacheAssets(CommonCacheFile(cacheDir), send),
            object : Refresh {
                override suspend fun invoke(opportunityId: ByteString, refreshToken: ByteString) = HandlerRegistry.newBuilder()
                    .setAdData(ByteString.copyFromUtf8("ad data after ${refreshToken.toStringUtf8()}")).setTrackingToken(ByteString.copyFromUtf8("t2"))
                    .setRefreshToken(ByteString.copyFromUtf8("refresh-2")).setRefreshConfig(RefreshConfig.newBuilder().setRefreshDelayMs(10)
                        .addAllAssets(listOf((FetchRequest.newBuilder().setUrl(assetServer.url("/assets/endcard.js").toString()).setRequired(true).build() as FetchRequest))).build())
                    .build()
            }, send, broadcasts))
        // The load use case (not in the project) hands each loaded ad a deferred player that loads
        // the ad viewer when the ad is first shown; "webView" ads get the viewer at once.
        registry.registerService(ServiceKey(instanceClass = LoadAdObject::class), LoadAdObject { placementId, _, _ ->
            if (placementId == "gatewayDown") throw GatewayException("gateway answered 503")
            val id = UUID.randomUUID()
            val bytes = ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()
            val response = LogCategory.newBuilder().setAdData(ByteString.copyFromUtf8("ad data of $placementId"))
                .setRefreshToken(ByteString.copyFromUtf8("refresh-1")).setRefreshConfig(RefreshConfig.newBuilder().setRefreshDelayMs(10).build()).build()
            AdObject(ByteString.copyFrom(bytes), placementId, ByteString.EMPTY).also { ad ->
                ad.adPlayer = if (placementId == "webView") ViewerPlayer() else if (placementId == "midShow") ViewerPlayer(plays = listOf("started"))
                else DeferredAdPlayer(ad.adScope, response) { selected, created ->
                    AppSession.log("Unity Ads: deferred player loads the ad viewer for '${selected.adData.toStringUtf8()}'")
                    ViewerPlayer().also(created)
                }
                ad.adViewerLoadData = AdViewerLoadData("https://viewer.invalid/index.html", "ad data of $placementId", "{}", "refresh-1")
                ads[ad.opportunityId] = ad
            }
        })
        registry.registerService(ServiceKey(instanceClass = RecoverAdPlayer::class), AndroidRecoverAdPlayer(
            object : GetWebViewContainerUseCase {
                override suspend fun invoke(scope: CoroutineScope, adObject: AdObject): WebViewContainer = ViewerPage()
            },
            object : GetWebViewBridgeUseCase {
                override fun invoke(container: WebViewContainer, scope: CoroutineScope) = object : WebViewBridge {
                    override fun setExposedFunctions(functions: Map<String, ExposedFunction>) =
                        AppSession.log("Unity Ads: rebuilt ad viewer's bridge exposes ${functions.keys}")
                }
            },
            object : GetAdPlayer {
                override suspend fun invoke(bridge: WebViewBridge, container: WebViewContainer, adObject: AdObject, adType: AdType?): AdPlayer =
                    ViewerPlayer(container)
            },
            object : HandleInvocationsFromAdViewer {
                override fun invoke(adData: String, adDataRefreshToken: String, impressionConfiguration: String, adObject: AdObject) =
                    mapOf("getAdData" to ExposedFunction { adData })
            },
            object : DeviceInfoRepository { override val allowedPii = emptyFlow<ByteString>() },
            session, send,
        ) { CoroutineScope(Job()) })

        val listener = object : RewardedOffersShowListener {
            override fun onStarted(ad: RewardedOffersAd) = AppSession.log("Unity Ads: rewarded offers ad started")
            override fun onClicked(ad: RewardedOffersAd) = AppSession.log("Unity Ads: rewarded offers ad clicked")
            override fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState) =
                AppSession.log("Unity Ads: rewarded offers ad completed $state")
            override fun onFailed(ad: RewardedOffersAd, error: UnityAdsError) = AppSession.log("Unity Ads: show failed $error")
        }
        var loaded: RewardedOffersAd? = null
        RewardedOffersAd.load(LoadConfiguration("rewardedOffers")) { ad, error ->
            AppSession.log("Unity Ads: rewarded offers ad loaded: ${ad != null}, error: $error")
            loaded = ad
        }
        AppSession.log("Unity Ads: ad refresh observers listening: ${broadcasts.subscriptionCount.value}")
        // An ad player broadcasts the ad services' refresh; the loaded ad (not yet shown) refreshes.
        val refreshed = ads.values.first { it.placementId == "rewardedOffers" }
        runBlocking { broadcasts.emit("""{"eventType":"AD_REFRESH"}""") }
        val end = System.currentTimeMillis() + 10_000
        while (refreshed.adRefreshState.let { it == null || it == AdRefreshState.REUSE_DURING_RELOAD } && System.currentTimeMillis() < end) Thread.sleep(5)
        AppSession.log("Unity Ads: ad refresh ${refreshed.adRefreshState}, player holds '${(refreshed.adPlayer as DeferredAdPlayer).currentAd?.adData?.toStringUtf8()}', " +
            "cached endcard.js: '${File(cacheDir, "endcard.js").takeIf { it.exists() }?.readText()}'")
        loaded?.show(activity, ShowConfiguration("coins:50"), listener)
        // A loaded ad whose web view's render process died (Android's part) is rebuilt before its show.
        RewardedOffersAd.load(LoadConfiguration("webView")) { ad, _ ->
            val dead = ads.values.first { it.placementId == "webView" }.adPlayer!!
            (dead.webViewContainer as ViewerPage).gone = true
            dead.scope.cancel()
            AppSession.log("Unity Ads: webView ad's render process gone; showing it")
            ad?.show(activity, ShowConfiguration("coins:10"), listener)
        }
        // An ad whose web view's render process dies while it shows (Android's part: focus lost, process gone, focus back).
        RewardedOffersAd.load(LoadConfiguration("midShow")) { ad, _ -> ad?.show(activity, ShowConfiguration("coins:20"), listener) }
        val midShow = ads.values.first { it.placementId == "midShow" }
        val page = midShow.adPlayer!!
        focus.value = false
        AppSession.log("Unity Ads: app out of focus; midShow ad's render process gone during its show")
        (page.webViewContainer as ViewerPage).gone = true
        page.scope.cancel()
        val rebuilt = System.currentTimeMillis() + 10_000
        while (!midShow.isRecovered && System.currentTimeMillis() < rebuilt) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        AppSession.log("Unity Ads: app has focus again")
        focus.value = true
        AppSession.log("Unity Ads: midShow ad ${midShow.state.value}, display recoverers watching focus: ${focus.subscriptionCount.value}")
        var batch: RecordedRequest? = null
        val until = System.currentTimeMillis() + 10_000
        while (batch == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            batch = diagnostics.takeRequest(20, TimeUnit.MILLISECONDS)
        }
        val body = ByteString.copyFrom(batch!!.body.readByteArray())
        val fields = body.newCodedInput().let { input -> generateSequence { input.readTag().takeIf { it != 0 }?.also { input.skipField(it) } } }
        AppSession.log("Unity Ads: diagnostics endpoint ${batch.path} received a universal request with ${ClientEvent.parseFrom(body).payload.sdk.networkInfo.eventsList}, " +
            "common attributes: ${if (fields.any { it ushr 3 == 3 }) "sent" else "none"}")
        diagnostics.shutdown()
        assetServer.shutdown()
        RewardedOffersAd.load(LoadConfiguration("gatewayDown")) { _, error -> AppSession.log("Unity Ads: load failed: ${error?.message}") }
        val services = Shadows.shadowOf(activity.application)
        val removal = { intent: android.content.Intent -> intent.component?.className == AdTaskRemovalDetectionService::class.java.name }
        AppSession.log("Unity Ads: AdTaskRemovalDetectionService started ${generateSequence { services.nextStartedService }.count(removal)} times, " +
            "stopped ${generateSequence { services.nextStoppedService }.count(removal)} times")

        val tokenTimeout = CommonGetTokenTimeout(
            session,
            object : MediationRepository {
                override fun mediationProvider() = MediationProvider.MEDIATION_PROVIDER_ADMOB
            },
        ) { name -> if (name == "AdMob") MediationProvider.MEDIATION_PROVIDER_ADMOB else null }(MediationInfo("AdMob"))
        AppSession.log("Unity Ads: token timeout for an AdMob token request: $tokenTimeout")
    }
}
