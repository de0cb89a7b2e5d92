/*
 * Rebuilds the ad player of an AdObject whose player scope has ended because its render process is
 * gone. invoke holds a mutex and checks whether recovery is needed and allowed. It then builds a
 * new scope, web view container, bridge and player inside one timeout and waits for the first load
 * event. On success the new player is kept and starts receiving allowed-PII updates. Every failure
 * destroys whatever new pieces exist and sends a timed diagnostic with a reason tag, and the
 * finally block puts the old player and scope back.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.EmbeddableAdPlayer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CoroutineOpportunity
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.extensions.elapsedMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException
import kotlin.time.TimeMark
import kotlin.time.TimeSource

internal class AndroidRecoverAdPlayer(
    private val getWebViewContainerUseCase: GetWebViewContainerUseCase,
    private val getWebViewBridge: GetWebViewBridgeUseCase,
    private val getAdPlayer: GetAdPlayer,
    private val getHandleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val createAdPlayerScope: () -> CoroutineScope,
) : RecoverAdPlayer {

    /**
     * Serializes recoveries through this instance. A caller that waited behind a successful
     * recovery reads the new player, whose scope is active, and gets NotNeeded.
     */
    private val mutex = Mutex()

    override suspend operator fun invoke(adObject: AdObject): RecoverAdPlayer.Result {
        mutex.withLock {
            val deadPlayer = adObject.adPlayer
                ?: return RecoverAdPlayer.Result.NotRecoverable

            if (deadPlayer.scope.isActive) {
                return RecoverAdPlayer.Result.NotNeeded
            }

            val config = sessionRepository.getNativeConfiguration()
            val shouldRecover = config.features.renderProcessGoneRecovery
            val renderProcessGone = deadPlayer.isRenderProcessGone()

            // Recovery needs the feature flag on, the render process reported gone, and a player
            // that is not embeddable. If any check fails, the result is NotRecoverable and no
            // diagnostic is sent.
            if (!shouldRecover
                || !renderProcessGone
                || deadPlayer is EmbeddableAdPlayer
            ) {
                return RecoverAdPlayer.Result.NotRecoverable
            }

            // Timing starts only after the checks pass, so only real attempts are measured.
            val startMark = TimeSource.Monotonic.markNow()

            // Without stored load data the viewer URL and ad data cannot be replayed. This failure
            // happens before anything on the AdObject is changed.
            val data = adObject.adViewerLoadData
                ?: return failed(adObject, startMark, "no_load_data", null)

            // This is set before creation starts, and the finally block does not reset it, so it
            // stays true even when recovery fails.
            adObject.isRecovered = true
            val oldAdScope = adObject.adScope
            val newAdScope = createAdPlayerScope()
            var newAdPlayer: AdPlayer? = null
            var newContainer: WebViewContainer? = null
            var success = false

            try {
                // One timeout covers building all the pieces and waiting for the first load event.
                // When it expires, TimeoutCancellationException goes to its own catch.
                val loadEvent = withTimeout(
                    sessionRepository.getNativeConfiguration().timeouts.loadEventTimeout
                ) {
                    // The AdObject points at the new scope, tagged with its opportunity id, while
                    // the pieces are built. The finally block restores the old scope on failure.
                    adObject.adScope = newAdScope + CoroutineOpportunity(adObject.opportunityId)
                    val container = getWebViewContainerUseCase(newAdScope, adObject)
                    // Each new piece is stored as soon as it exists, so cleanup destroys exactly
                    // what was built before a failure.
                    newContainer = container
                    val bridge = getWebViewBridge(container, newAdScope)
                    val player = getAdPlayer(
                        bridge,
                        container,
                        adObject,
                        adObject.adType
                    )
                    newAdPlayer = player
                    adObject.adPlayer = player
                    bridge.setExposedFunctions(
                        getHandleInvocationsFromAdViewer(
                            data.adData,
                            data.adDataRefreshToken,
                            data.impressionConfiguration,
                            adObject
                        )
                    )
                    // The page is loaded only after the exposed functions are registered on the
                    // bridge, so its calls have handlers.
                    container.loadUrl(data.webViewUrl)
                    // Suspends until the player emits its first load event, which may be an error.
                    player.onLoadEvent.first()
                }
                if (loadEvent is LoadEvent.Error) {
                    return cleanUpAndFail(
                        adObject,
                        startMark,
                        newAdPlayer,
                        newContainer,
                        newAdScope,
                        "ad_viewer_error",
                        loadEvent.message
                    )
                }
                // withTimeout returned normally, so the player is non-null here. The collector
                // runs in the player's own scope and lives as long as it.
                requireNotNull(newAdPlayer).apply {
                    deviceInfoRepository.allowedPii
                        .onEach {
                            onAllowedPiiChange(it.toByteArray())
                        }
                        .launchIn(scope)
                }
                // For example, a load event arriving 850 ms after startMark reports a value of
                // 850.
                val elapsed = startMark.elapsedMillis()
                sendDiagnosticEvent(
                    event = "native_ad_player_recovery_success_time",
                    value = elapsed,
                    adObject = adObject
                )
                success = true
                return RecoverAdPlayer.Result.Recovered
            } catch (e: TimeoutCancellationException) {
                return cleanUpAndFail(
                    adObject,
                    startMark,
                    newAdPlayer,
                    newContainer,
                    newAdScope,
                    "timeout",
                    null
                )
            } catch (e: CancellationException) {
                // When outside code cancels the call, the new pieces are destroyed under
                // NonCancellable so cleanup can still suspend. The cancellation is then rethrown
                // with no diagnostic.
                withContext(NonCancellable) { newAdPlayer.destroy(newContainer, newAdScope) }
                throw e
            } catch (t: Throwable) {
                return cleanUpAndFail(
                    adObject,
                    startMark,
                    newAdPlayer,
                    newContainer,
                    newAdScope,
                    "exception",
                    t.message
                )
            } finally {
                // Put the dead player and its scope back unless recovery succeeded
                if (!success) {
                    adObject.restore(deadPlayer, oldAdScope)
                }
            }
        }
    }

    private suspend fun cleanUpAndFail(
        adObject: AdObject,
        startMark: TimeMark,
        newAdPlayer: AdPlayer?,
        newContainer: WebViewContainer?,
        newAdScope: CoroutineScope,
        reason: String,
        reasonDebug: String?,
    ): RecoverAdPlayer.Result {
        withContext(NonCancellable) { newAdPlayer.destroy(newContainer, newAdScope) }
        return failed(adObject, startMark, reason, reasonDebug)
    }

    private suspend fun AdPlayer?.destroy(
        newContainer: WebViewContainer?,
        newAdScope: CoroutineScope
    ) {
        // Destroys the most complete piece that was built: the player if it exists, otherwise the
        // container, otherwise it just cancels the new scope.
        when {
            this != null -> destroy()
            newContainer != null -> newContainer.destroy()
            else -> newAdScope.cancel()
        }
    }

    /**
     * For example, reason "timeout" with a null reasonDebug sends only the tags {reason=timeout}.
     */
    private fun failed(
        adObject: AdObject,
        startMark: TimeMark,
        reason: String,
        reasonDebug: String?,
    ): RecoverAdPlayer.Result {
        val elapsed = startMark.elapsedMillis()
        sendDiagnosticEvent(
            event = "native_ad_player_recovery_failure_time",
            value = elapsed,
            tags = buildMap {
                put("reason", reason)
                reasonDebug?.let { put("reason_debug", it) }
            },
            adObject = adObject
        )
        return RecoverAdPlayer.Result.Failed(reason)
    }

    private fun AdObject.restore(
        deadPlayer: AdPlayer,
        oldAdScope: CoroutineScope,
    ) {
        adPlayer = deadPlayer
        adScope = oldAdScope
    }
}
