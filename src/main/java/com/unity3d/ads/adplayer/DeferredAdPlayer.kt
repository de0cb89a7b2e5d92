package com.unity3d.ads.adplayer

import ad.diagnostics.LogCategory
import com.unity3d.services.ads.offerwall.OfferwallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * An [AdPlayer] that holds a selected ad and loads the real player on the first [prepare],
 * forwarding calls to it once it is ready.
 */
internal class DeferredAdPlayer(
    override val scope: CoroutineScope,
    initialResponse: LogCategory,
    private val loadAdViewer: suspend (LogCategory, (AdPlayer) -> Unit) -> AdPlayer,
) : AdPlayer {
    private val stage = MutableStateFlow<Stage>(Stage.Selected(initialResponse))

    /** Waits until the stage is neither selected nor loading, then returns the ready player or throws. */
    private suspend fun awaitAdPlayer(): AdPlayer {
        return stage.first { it !is Stage.Selected && it !is Stage.Loading }.let {
            when (it) {
                is Stage.Ready -> it.player
                is Stage.Failed -> throw it.cause
                else -> error("AdPlayer was destroyed")
            }
        }
    }

    @Volatile
    private var loading: Job? = null

    /** Installs the result only while still loading; returns whether it did. */
    private fun finishLoading(result: Stage): Boolean {
        // Returns false if destroy replaced Loading first, so a late result never overwrites
        // Destroyed.
        return stage.getAndUpdate { if (it is Stage.Loading) result else it } is Stage.Loading
    }

    /** Records the created player while still loading, so calls can reach it before it is ready. */
    private fun onWebViewCreated(player: AdPlayer) {
        stage.update { if (it is Stage.Loading) Stage.Loading(it.ad, player) else it }
    }

    /**
     * Show calls need a Ready player, while forwarded state changes also reach a player still
     * loading.
     */
    private fun requireAdPlayer(): AdPlayer = readyToShowAdPlayer ?: error("AdPlayer was not prepared before use")

    private val createdAdPlayer: AdPlayer?
        get() = stage.value.player

    private val readyToShowAdPlayer: AdPlayer?
        get() = (stage.value as? Stage.Ready)?.player

    override suspend fun destroy() {
        // Destroyed carries no player, so a second destroy finds nothing more to destroy. A player
        // created during loading is destroyed here too.
        val previousStage = stage.getAndUpdate { Stage.Destroyed }
        loading?.cancel()
        previousStage.player?.destroy()
        super.destroy()
    }

    override fun dispatchShowCompleted() {
        requireAdPlayer().dispatchShowCompleted()
    }

    val createdWebViewContainer: WebViewContainer?
        get() = createdAdPlayer?.webViewContainer

    /** Returns the selected ad, or null once it is loading, loaded, failed or destroyed. */
    val currentAd: LogCategory?
        get() = (stage.value as? Stage.Selected)?.ad

    /**
     * The player is looked up when the flow is collected, not when this property is created.
     */
    override val onShowEvent: Flow<FullScreenPresentationEvent> = flow { emitAll(requireAdPlayer().onShowEvent) }
    override val onOfferwallEvent: Flow<OfferwallEvent> = flow { emitAll(requireAdPlayer().onOfferwallEvent) }

    override val onLoadEvent: Flow<AdPlayerLoadEvent> = flow { emitAll(requireAdPlayer().onLoadEvent) }

    override val webViewContainer: WebViewContainer
        get() = createdAdPlayer?.webViewContainer ?: error("AdPlayer was not prepared before use")

    /** True once the stage has left the selected state. */
    val isCommittedToShow: Boolean
        get() = stage.value !is Stage.Selected

    override suspend fun onAllowedPiiChange(value: ByteArray) {
        createdAdPlayer?.onAllowedPiiChange(value)
    }

    override suspend fun onBroadcastEvent(event: String) {
        createdAdPlayer?.onBroadcastEvent(event)
    }

    override suspend fun prepare() {
        // Only the caller that moves the stage out of Selected starts the load; later callers just
        // wait for the outcome.
        val previousStage = stage.getAndUpdate {
            when (it) {
                is Stage.Selected -> Stage.Loading(it.ad)
                else -> it
            }
        }

        if (previousStage is Stage.Selected) {
            // Starts the load and records its job so that destroy can cancel it.
            coroutineScope {
                loading = launch { load(previousStage.ad) }
                // destroy may have run after the stage became Loading but before the job was
                // assigned, so its cancel saw no job; the new job is cancelled here instead.
                if (stage.value is Stage.Destroyed) {
                    loading?.cancel()
                }
            }
        }
        awaitAdPlayer()
    }

    override suspend fun requestShow(unityAdsShowOptions: Map<String, Any>) {
        prepare()
        requireAdPlayer().requestShow(unityAdsShowOptions)
    }

    override suspend fun sendActivityDestroyed() {
        createdAdPlayer?.sendActivityDestroyed()
    }

    override suspend fun sendFocusChange(isFocused: Boolean) {
        createdAdPlayer?.sendFocusChange(isFocused)
    }

    override suspend fun sendMuteChange(isMuted: Boolean) {
        createdAdPlayer?.sendMuteChange(isMuted)
    }

    override suspend fun sendOfferwallEvent(event: OfferwallEvent) {
        createdAdPlayer?.sendOfferwallEvent(event)
    }

    override suspend fun sendPrivacyFsmChange(value: ByteArray) {
        createdAdPlayer?.sendPrivacyFsmChange(value)
    }

    override suspend fun sendUserConsentChange(value: ByteArray) {
        createdAdPlayer?.sendUserConsentChange(value)
    }

    override suspend fun sendVisibilityChange(isVisible: Boolean) {
        createdAdPlayer?.sendVisibilityChange(isVisible)
    }

    override suspend fun sendVolumeChange(volume: Double) {
        createdAdPlayer?.sendVolumeChange(volume)
    }

    override fun show(showOptions: ShowOptions) {
        requireAdPlayer().show(showOptions)
    }

    /** Replaces the selected ad and returns true, or returns false once loading has begun. */
    fun tryRefresh(transform: (LogCategory) -> LogCategory): Boolean {
        return stage.getAndUpdate {
            // The transform runs inside a compare-and-set loop and may run more than once.
            if (it is Stage.Selected) Stage.Selected(transform(it.ad))
            else it
        } is Stage.Selected
    }

    private sealed interface Stage {
        /**
         * Only Loading, after the player is created, and Ready carry a player.
         */
        val player: AdPlayer? get() = null
        class Selected(val ad: LogCategory) : Stage
        class Loading(val ad: LogCategory, override val player: AdPlayer? = null) : Stage
        class Ready(override val player: AdPlayer) : Stage
        class Failed(val cause: Throwable) : Stage
        object Destroyed : Stage
    }

    private suspend fun load(ad: LogCategory) {
        val result = try {
            Stage.Ready(loadAdViewer(ad, this::onWebViewCreated))
        } catch (e: CancellationException) {
            // A cancelled load still leaves the Loading stage, so callers waiting in awaitAdPlayer
            // receive the cancellation instead of waiting forever. If destroy already ran, the
            // stage stays Destroyed.
            finishLoading(Stage.Failed(e))
            throw e
        } catch (e: Throwable) {
            Stage.Failed(e)
        }

        // If the stage left loading meanwhile, the new player is not installed and is destroyed instead.
        if (!finishLoading(result) && result is Stage.Ready) {
            result.player.destroy()
        }
    }
}
