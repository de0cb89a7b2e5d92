/*
 * Waits initialMs, takes a base snapshot of the view, then compares six more snapshots taken 250
 * ms apart, keeping the largest difference in detector.initialDistance. If any difference reaches
 * 0.9 and the detector's finished flag flips from false to true, it cancels the report job, resets
 * distance and offset, and starts a new phase on the detector's scope. The base shot is saved in a
 * child coroutine, so comparisons don't wait for it.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.SetOtherFlagLambda
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CoroutineScope.runAmbientPhase(
    initialMs: Long,
    detector: EngagedClickDetector,
    view: View,
) {
    delay(initialMs.milliseconds)
    val baseShot = detector.snapshotter.applyTemplate(view) ?: return
    SetOtherFlagLambda.log("EngagedClick", "ambient phase base Shot", false)
    launch {
        detector.saveShot(view, baseShot)
    }
    var previous: Bitmap = baseShot
    repeat(6) {
        delay(250L.milliseconds)
        // A missing snapshot only skips this iteration
        val current = detector.snapshotter.applyTemplate(view) ?: return@repeat
        val diff = detector.snapshotter.blendBitmaps(previous, current)
        SetOtherFlagLambda.log("EngagedClick", "ambient phase computed diff=$diff", false)
        // compareAndSet lets only one caller trigger the restart; once finished is true, large
        // diffs fall through to the max tracking below.
        if (diff >= 0.9 && detector.finished.compareAndSet(false, true)) {
            SetOtherFlagLambda.log("EngagedClick", "ambient phase RESTARTED", false)
            detector.viewRef
                ?.get()
                ?.let { webView ->
                    detector.reportJob?.cancel(null)
                    detector.reportJob = null
                    detector.initialDistance = 0.0
                    detector.initialOffset = 0.0
                    // The restarted phase uses a fixed 50 ms initial delay rather than the
                    // caller's initialMs.
                    detector.reportJob = detector.scope.launch {
                        runAmbientPhase(50L, detector, webView)
                    }
                }
            return
        }
        if (diff > detector.initialDistance) {
            detector.initialDistance = diff
        }
        // Diffs compare consecutive frames, not the base shot: frames A, B, C give A-B, then B-C.
        previous = current
    }
}
