package com.unity3d.services

import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.AdTaskRemovalDetectionService
import com.unity3d.ads.adplayer.AndroidShowOptions
import com.unity3d.ads.adplayer.DisplayRecovererFactory
import com.unity3d.ads.core.domain.RecoverAdPlayer
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.properties.ClientProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The SDK's show entry: finds the loaded ad of the show's object id in the ad repository, shows it
 * through its ad player and turns the player's presentation events ("started", "clicked",
 * "rewarded", "left_application", "completed", "skipped", "error") into the show's callbacks.
 */
class UnityAdsSDK {

    fun show(placementId: String, showOptions: UnityAdsShowOptions, listener: Listeners) {
        val registry = ServiceProvider.getRegistry()
        val adRepository: AdRepository = registry.resolveService(ServiceKey(instanceClass = AdRepository::class))
        val showScope: CoroutineScope = registry.resolveService(ServiceKey("show_scope", CoroutineScope::class))
        val adObject = adRepository.allAds.values.firstOrNull { it.opportunityId.toUUID().toString() == showOptions.objectId }
        val player = adObject?.adPlayer
        if (adObject == null || player == null) {
            listener.onError(placementId, UnityAds.UnityAdsShowError.NOT_READY, "No loaded ad for this show")
            return
        }
        // A player whose display died (render process gone) is rebuilt first, then shown.
        val recoverAdPlayer = runCatching { registry.resolveService<RecoverAdPlayer>(ServiceKey(instanceClass = RecoverAdPlayer::class)) }.getOrNull()
        if (recoverAdPlayer != null && !player.scope.isActive) {
            showScope.launch(start = CoroutineStart.UNDISPATCHED) {
                if (recoverAdPlayer(adObject) == RecoverAdPlayer.Result.Recovered) show(placementId, showOptions, listener)
                else listener.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "The ad player could not be recovered")
            }
            return
        }
        when (adObject.state.value) {
            AdObjectState.EXPIRED -> {
                listener.onError(placementId, UnityAds.UnityAdsShowError.EXPIRED, "The ad has expired")
                return
            }
            AdObjectState.LOADED -> adObject.state.value = AdObjectState.SHOWING
            else -> {
                listener.onError(placementId, UnityAds.UnityAdsShowError.ALREADY_SHOWING, "The ad is already shown")
                return
            }
        }
        val context = adObject.activity?.get() ?: ClientProperties.getApplicationContext()
        val options = mapOf<String, Any>(
            "objectId" to showOptions.objectId.orEmpty(),
            "customRewardString" to showOptions.showConfiguration?.customRewardString.orEmpty(),
        )
        val androidShowOptions = AndroidShowOptions(context, options)
        // Re-shows the ad if its display is lost and its player rebuilt during this show.
        val displayRecoverer = runCatching { registry.resolveService<DisplayRecovererFactory>(ServiceKey(instanceClass = DisplayRecovererFactory::class)) }
            .getOrNull()?.create(showOptions.objectId.orEmpty(), adObject, androidShowOptions, showScope)
        // Runs while the ad shows, to learn whether the user removes the app's task meanwhile.
        AdTaskRemovalDetectionService.start(context)
        fun end() {
            adObject.state.value = AdObjectState.SHOWN
            AdTaskRemovalDetectionService.stop(context)
            displayRecoverer?.stop()
        }
        showScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // A deferred player (DeferredAdPlayer) loads its ad viewer first.
            if (runCatching { player.prepare() }.isFailure) {
                end()
                listener.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "The ad player could not be loaded")
                return@launch
            }
            // Listens before the show starts, so no event of this show is missed. Follows the ad's
            // current player: one whose display dies during the show is rebuilt (the display
            // recoverer shows it when focus comes back) and its events end the show.
            launch(start = CoroutineStart.UNDISPATCHED) {
                var current: AdPlayer = player
                while (adObject.state.value == AdObjectState.SHOWING) {
                    val events = launch(start = CoroutineStart.UNDISPATCHED) {
                        current.onShowEvent.collect { event ->
                            when (event.name) {
                                "started" -> listener.onStart(placementId)
                                "clicked" -> listener.onClick(placementId)
                                "rewarded" -> listener.onRewarded(placementId)
                                "left_application" -> listener.onLeftApplication(placementId)
                                "completed", "skipped" -> {
                                    end()
                                    listener.onComplete(
                                        placementId,
                                        if (event.name == "completed") UnityAds.UnityAdsShowCompletionState.COMPLETED
                                        else UnityAds.UnityAdsShowCompletionState.SKIPPED,
                                    )
                                }
                                "error" -> {
                                    end()
                                    listener.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "The ad player failed to show")
                                }
                            }
                            if (adObject.state.value != AdObjectState.SHOWING) cancel()
                        }
                    }
                    val death = current.scope.coroutineContext[Job]?.invokeOnCompletion { events.cancel() }
                    events.join()
                    death?.dispose()
                    if (adObject.state.value != AdObjectState.SHOWING) break
                    when (recoverAdPlayer?.invoke(adObject)) {
                        RecoverAdPlayer.Result.Recovered, RecoverAdPlayer.Result.NotNeeded -> current = adObject.adPlayer ?: break
                        else -> {
                            end()
                            listener.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "The ad player could not be recovered")
                        }
                    }
                }
            }
            player.show(androidShowOptions)
            player.requestShow(options)
        }
    }
}
