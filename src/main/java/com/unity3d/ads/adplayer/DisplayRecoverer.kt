package com.unity3d.ads.adplayer

import android.content.Context
import android.content.res.Configuration
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Options of a full-screen show on Android: the context it is shown from and the show options. */
class AndroidShowOptions(
    val context: Context,
    val unityAdsShowOptions: Map<String, Any> = emptyMap(),
) : ShowOptions

/**
 * Watches one show. When the ad's player was rebuilt after its display was lost (render process
 * gone, see AndroidRecoverAdPlayer) and the app has focus again, the new player is shown with the
 * same options, once per rebuilt player, and a diagnostic tells of it.
 */
class DisplayRecoverer(
    private val opportunityId: String,
    private val adObject: AdObject?,
    private val sessionRepository: SessionRepository,
    private val focusRepository: FocusRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val context: Context,
    private val orientationRepository: OrientationRepository,
    private val showOptions: AndroidShowOptions,
) {
    private var job: Job? = null

    fun start(scope: CoroutineScope) {
        // The player on screen when the show starts; a later, rebuilt player is the one to re-show.
        var shownPlayer = adObject?.adPlayer
        job = scope.launch {
            focusRepository.focusState.collect { focused ->
                val ad = adObject ?: return@collect
                val player = ad.adPlayer
                if (focused && ad.isRecovered && player != null && player !== shownPlayer) {
                    shownPlayer = player
                    player.show(showOptions)
                    sendDiagnosticEvent(
                        "native_display_recovered",
                        tags = mapOf(
                            "opportunity_id" to opportunityId,
                            "orientation" to orientationName(),
                            "game_id" to sessionRepository.gameId.orEmpty(),
                        ),
                        adObject = ad,
                    )
                }
            }
        }
    }

    fun stop() {
        job?.cancel()
    }

    private fun orientationName(): String {
        val orientation = orientationRepository.orientation.value
            .takeIf { it != Configuration.ORIENTATION_UNDEFINED }
            ?: context.resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
    }
}
