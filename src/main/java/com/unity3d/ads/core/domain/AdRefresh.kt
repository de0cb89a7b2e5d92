/*
 * Reacts to broadcast events by scanning every stored ad and starting at most one refresh
 * coroutine per opportunity id, run in that ad's own scope. Collection starts only when
 * startRequestObserver is called, and runs in the injected scope until that scope ends. refreshAd
 * decides whether a refresh may run at all, applyRefresh turns the response into an
 * AdRefreshState, and report is the single place that stores a state on the ad and emits the
 * diagnostic event.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdRefreshState
import com.unity3d.ads.core.data.repository.AdRepository
import org.json.JSONObject
import ad.diagnostics.ErrorCode
import ad.diagnostics.LogCategory
import ad.diagnostics.HandlerRegistry as RefreshResult
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Listens for "AD_REFRESH" broadcast events and refreshes the ads played through a [DeferredAdPlayer].
 *
 * Each ad waits for its refresh delay, fetches a new ad with its refresh token, caches the new assets
 * and hands the new ad to the player. The outcome is stored on the ad and sent as a diagnostic event.
 */
internal class AdRefresh(
    private val scope: CoroutineScope,
    private val adRepository: AdRepository,
    private val cacheAssets: CacheAssets,
    private val refresh: Refresh,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val broadcastEvents: Flow<String> = AdPlayer.broadcastEventChannel,
) {

    /**
     * Opportunity ids whose refresh coroutine is still in flight. It is backed by a
     * ConcurrentHashMap because adds happen in the collector while removes run in completion
     * handlers on other threads, and add returning false is what skips an ad already refreshing.
     */
    private val refreshing: MutableSet<ByteString> = Collections.newSetFromMap(ConcurrentHashMap())

    private val isRunning: AtomicBoolean = AtomicBoolean(false)

    fun startRequestObserver() {
        // Only one caller can start collection; the flag is cleared when the collecting job
        // completes, so a later call can start it again.
        if (!isRunning.compareAndSet(false, true)) return

        broadcastEvents
            .filter { event ->
                val name = runCatching {
                    JSONObject(event).optString("eventType")
                }.getOrNull()

                name == "AD_REFRESH"
            }
            .onEach {
                adRepository.allAds.values.forEach { adObject ->
                    if (adObject.adPlayer is DeferredAdPlayer && refreshing.add(adObject.opportunityId)) {
                        adObject.adScope.launch {
                            refreshAd(adObject)
                        }.invokeOnCompletion {
                            refreshing.remove(adObject.opportunityId)
                        }
                    }
                }
            }
            .launchIn(scope)
            .invokeOnCompletion {
                isRunning.set(false)
            }
    }

    private suspend fun refreshAd(adObject: AdObject) {
        val deferredPlayer = adObject.adPlayer as? DeferredAdPlayer ?: return
        val currentAd = deferredPlayer.currentAd
        val expiration = currentAd?.refreshConfig?.refreshDelayMs ?: 0
        // Nothing is scheduled or reported when there is no current ad, no refresh token, or a
        // non-positive delay; for example refreshDelayMs 0 gives expiration 0 and returns here.
        if (currentAd == null || currentAd.refreshToken.isEmpty() || expiration <= 0) {
            return
        }

        delay(expiration.milliseconds)

        // Checked after the wait because the player may have been committed to show during the
        // delay; the current ad is then kept.
        if (deferredPlayer.isCommittedToShow) {
            report(adObject, AdRefreshState.REUSE_DURING_RELOAD)
            return
        }

        // Gives the ad a state while the request is in flight, without overwriting one already
        // recorded.
        if (adObject.adRefreshState == null) adObject.adRefreshState = AdRefreshState.REUSE_DURING_RELOAD
        runCatching {
            applyRefresh(adObject, deferredPlayer, currentAd.refreshToken)
        }.onFailure {
            // Cancellation is rethrown so the coroutine actually stops instead of being reported
            // as REUSE_ERROR.
            if (it is CancellationException) throw it
            report(adObject, AdRefreshState.REUSE_ERROR)
        }
    }

    private suspend fun applyRefresh(adObject: AdObject, deferredPlayer: DeferredAdPlayer, token: ByteString) {
        val refresh = refresh(adObject.opportunityId, token)
        // Each branch yields a failure state, or null when the response is usable and its assets
        // were cached; the null case falls through to the player. An error with
        // PUBLIC_ERROR_CODE_LOAD_NO_FILL gives REUSE_NO_FILL, any other error code gives
        // REUSE_ERROR.
        val refreshState = when {
            refresh.hasError() -> {
                when (refresh.error.errorCode) {
                    ErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL -> AdRefreshState.REUSE_NO_FILL
                    else -> AdRefreshState.REUSE_ERROR
                }
            }
            // A response with no error but empty ad data, no refresh config or an empty asset list
            // is treated as no fill.
            refresh.adData.isEmpty() || !refresh.hasRefreshConfig() || refresh.refreshConfig.assetsList.isEmpty() -> AdRefreshState.REUSE_NO_FILL
            else -> {
                val assets = refresh.refreshConfig.assetsList
                if (!cacheAssets.invoke(adObject, assets)) {
                    AdRefreshState.REUSE_ERROR
                } else {
                    null
                }
            }
        } ?: if (deferredPlayer.tryRefresh { request -> mergeRefreshIntoRequest(refresh, request) }) {
            // tryRefresh returning false is reported as REUSE_DURING_RELOAD, the same state used
            // when the player was already committed to show.
            AdRefreshState.REUSE_RELOADED
        } else {
            AdRefreshState.REUSE_DURING_RELOAD
        }

        report(adObject, refreshState)
    }

    private fun report(adObject: AdObject, outcome: AdRefreshState) {
        adObject.adRefreshState = outcome
        sendDiagnosticEvent(
            AD_REFRESH_RESULT_EVENT,
            tags = mapOf("reason" to outcome.name),
            adObject = adObject,
        )
    }

    private companion object {

        private const val AD_REFRESH_RESULT_EVENT = "native_ad_refresh_outcome"

        // Copies the refreshed ad data into the ad currently held by the player.
        fun mergeRefreshIntoRequest(refresh: RefreshResult, s: LogCategory): LogCategory {
            // Builds a new message from s with only these four fields replaced; every other field
            // of s is carried over unchanged.
            return s.toBuilder()
                .setAdData(refresh.adData)
                .setTrackingToken(refresh.trackingToken)
                .setRefreshToken(refresh.refreshToken)
                .setRefreshConfig(refresh.refreshConfig)
                .build()
        }
    }
}
