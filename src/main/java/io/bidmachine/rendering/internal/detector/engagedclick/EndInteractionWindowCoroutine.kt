/*
 * Waits reportTimeoutMs, then reports an EngagedClickAction built from the given action code, the
 * current click type and profile, and the time elapsed since startTimestamp, then logs the
 * action's name.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import io.bidmachine.rendering.model.ErrorMessages
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import kotlinx.coroutines.delay
import logging.SetOtherFlagLambda
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun EngagedClickDetector.endInteractionWindow(
    reportAction: Int,
    startTimestamp: Long,
) {
    delay(reportTimeoutMs.milliseconds)

    // Click info is read after the delay, so changes made during the wait are reported.
    val clickType = clickInfo.type
    val clickProfile = clickInfo.profile
    // startTimestamp must come from elapsedRealtime; start 1000 and now 4000 give 3000 ms.
    val windowDuration =
        SystemClock.elapsedRealtime() - startTimestamp

    reportClick(
        EngagedClickAction(
            reportAction,
            clickType,
            clickProfile,
            null,
            null,
            windowDuration,
        ),
    )
    SetOtherFlagLambda.log("EngagedClick", "endInteractionWindow: ${ErrorMessages.nameOf(reportAction)}", false)
}
