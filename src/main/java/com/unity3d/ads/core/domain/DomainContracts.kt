package com.unity3d.ads.core.domain

import ad.diagnostics.HandlerRegistry
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.core.data.model.AdType
import kotlinx.coroutines.CoroutineScope
import ad.diagnostics.MediationProvider
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult

/** Sends a named diagnostic event with an optional value (e.g. elapsed ms), tags and the ad it concerns. */
interface SendDiagnosticEvent {
    operator fun invoke(
        event: String,
        value: Double? = null,
        tags: Map<String, String>? = null,
        adObject: AdObject? = null,
    )
}

/** Downloads one of an ad's files into the SDK's cache. */
interface CacheFile {
    suspend operator fun invoke(
        url: String,
        adObject: AdObject,
        fileName: String?,
        priority: Int,
        required: Boolean,
    ): CacheResult
}

/** Warms the signals that don't need an initialized SDK. */
interface WarmNonInitSignals {
    operator fun invoke()
}

/** Whether some activity can open the given URL intent. */
interface CanOpenIntent {
    operator fun invoke(url: String, packageName: String?, action: String?, extras: Map<String, Any>?): Boolean
}

/** Builds the intent for a URL, package, action and extras. */
fun interface IntentCreation {
    operator fun invoke(url: String, packageName: String?, action: String?, extras: Map<String, Any>?): android.content.Intent
}

/** Maps a mediation network name to its provider, null when unknown. */
fun interface MediationProviderParser {
    operator fun invoke(name: String): MediationProvider?
}

/** Where a token timeout came from. */
enum class TokenTimeoutSource { OVERRIDE, BASE, DEFAULT }

/** Time allowed to produce a bidding token. */
data class TokenTimeout(val timeoutMs: Int, val source: TokenTimeoutSource)

/** Picks the token timeout for a token request. */
interface GetTokenTimeout {
    operator fun invoke(mediationInfo: MediationInfo?): TokenTimeout
}

/** Asks the ad services for a fresh ad for an opportunity, with its refresh token. */
interface Refresh {
    suspend operator fun invoke(opportunityId: ByteString, refreshToken: ByteString): HandlerRegistry
}

/** Rebuilds an ad's player after its web view's render process died. */
interface RecoverAdPlayer {
    suspend operator fun invoke(adObject: AdObject): Result

    sealed class Result {
        object Recovered : Result()
        object NotNeeded : Result()
        object NotRecoverable : Result()
        data class Failed(val reason: String) : Result()
    }
}

/** Makes the web view container an ad's player renders in. */
interface GetWebViewContainerUseCase {
    suspend operator fun invoke(scope: CoroutineScope, adObject: AdObject): WebViewContainer
}

/** Makes the script bridge of a container. */
interface GetWebViewBridgeUseCase {
    operator fun invoke(container: WebViewContainer, scope: CoroutineScope): WebViewBridge
}

/** Makes the player of an ad over its bridge and container. */
interface GetAdPlayer {
    suspend operator fun invoke(bridge: WebViewBridge, container: WebViewContainer, adObject: AdObject, adType: AdType?): AdPlayer
}

/** The native functions the ad viewer may call for an ad. */
interface HandleInvocationsFromAdViewer {
    operator fun invoke(
        adData: String,
        adDataRefreshToken: String,
        impressionConfiguration: String,
        adObject: AdObject,
    ): Map<String, ExposedFunction>
}

/** The coherence library's common attributes for a universal request, null when there are none. */
interface GetUniversalRequestCommonAttributes {
    operator fun invoke(isInitializationRequest: Boolean): ByteString?
}

/** Told once the SDK's load of an ad ends. */
interface InternalLoadListener {
    fun onAdLoaded(adObject: AdObject)
    fun onAdLoadFail(error: com.unity3d.ads.UnityAdsError)
}

/** Runs a callback into the game's code so that what it throws stays there. */
fun interface SafeCallbackInvoke {
    operator fun invoke(block: () -> Unit)
}

/** Loads the ad of a placement for a load: the ad object with its player, ready to show. */
fun interface LoadAdObject {
    suspend operator fun invoke(
        placementId: String,
        objectId: String,
        loadConfiguration: com.unity3d.ads.core.data.model.LoadConfigurationInternal,
    ): AdObject
}
