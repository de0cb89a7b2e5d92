package com.unity3d.ads.adplayer

import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** An ad's player: the web ad viewer that loads, shows and is told about the app's state. */
interface AdPlayer {
    val scope: CoroutineScope
    val webViewContainer: WebViewContainer
    val onShowEvent: Flow<FullScreenPresentationEvent>
    val onOfferwallEvent: Flow<OfferwallEvent>
    val onLoadEvent: Flow<AdPlayerLoadEvent>

    /** Whether the web view's render process died under this player. */
    fun isRenderProcessGone(): Boolean = webViewContainer.isRenderProcessGone()

    /** Ends the player's work: its scope is cancelled. */
    suspend fun destroy() {
        scope.cancel()
    }

    fun dispatchShowCompleted()
    fun show(showOptions: ShowOptions)
    suspend fun prepare()
    suspend fun requestShow(unityAdsShowOptions: Map<String, Any>)
    suspend fun onAllowedPiiChange(value: ByteArray)
    suspend fun onBroadcastEvent(event: String)
    suspend fun sendActivityDestroyed()
    suspend fun sendFocusChange(isFocused: Boolean)
    suspend fun sendMuteChange(isMuted: Boolean)
    suspend fun sendOfferwallEvent(event: OfferwallEvent)
    suspend fun sendPrivacyFsmChange(value: ByteArray)
    suspend fun sendUserConsentChange(value: ByteArray)
    suspend fun sendVisibilityChange(isVisible: Boolean)
    suspend fun sendVolumeChange(volume: Double)

    companion object {
        /** Events the ad players broadcast to the SDK (JSON texts with an "eventType"). */
        val broadcastEventChannel = MutableSharedFlow<String>()
    }
}

/** The web view an ad player renders in. */
interface WebViewContainer {
    fun isRenderProcessGone(): Boolean
    suspend fun loadUrl(url: String)
    suspend fun destroy()
}

/** A player shown inside the app's own layout (banner), not full screen. */
interface EmbeddableAdPlayer : AdPlayer

/** The script bridge between the SDK and the ad viewer page. */
interface WebViewBridge {
    fun setExposedFunctions(functions: Map<String, ExposedFunction>)
}

/** A native function the ad viewer page may call through the bridge. */
fun interface ExposedFunction {
    suspend operator fun invoke(arguments: Array<Any?>): Any?
}

/** Options a full-screen show is started with. */
interface ShowOptions

/** What happened while a full-screen ad was presented (e.g. shown, clicked, closed), by name. */
data class FullScreenPresentationEvent(val name: String)

/** What happened while the ad viewer loaded. */
typealias AdPlayerLoadEvent = com.unity3d.ads.adplayer.model.LoadEvent
