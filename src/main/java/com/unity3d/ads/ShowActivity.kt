package com.unity3d.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/** Hands the show's extras to the activity the show starts from (the given one, else the tracked one). */
fun commitExtras(context: Context?, tracked: Activity?, showConfiguration: ShowConfiguration?) {
    val activity = context as? Activity ?: tracked ?: return
    showConfiguration?.extras?.forEach { (key, value) -> activity.intent?.putExtra(key, value.toString()) }
}

/**
 * The activity to show over: the given context when it is one, else the tracked current activity;
 * null (and a diagnostic) when there is neither.
 */
fun resolveEffectiveActivity(
    context: Context?,
    tracked: Activity?,
    adObject: AdObject,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository,
): Activity? {
    val activity = context as? Activity ?: tracked
    if (activity == null) {
        sendDiagnosticEvent(
            "native_show_no_activity",
            tags = mapOf("game_id" to sessionRepository.gameId.orEmpty()),
            adObject = adObject,
        )
    }
    return activity
}
