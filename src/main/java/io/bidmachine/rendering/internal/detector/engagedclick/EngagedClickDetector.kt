/*
 * Detects whether a click on an ad's view led to real engagement by comparing snapshots of the
 * view after the click. track starts once per detector for trackable click types and keeps the
 * view weakly; onClick then schedules a semantic report, which measures a baseline pixel distance
 * and screen offset, reports it, and runs trackPostClick. trackPostClick compares fresh snapshots
 * and reports a second action when the change clears both thresholds. Coroutines share
 * initialDistance, initialOffset and viewRef, all on the main dispatcher.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import android.graphics.Bitmap
import android.view.View
import app.core.TaskHolder
import io.bidmachine.rendering.model.ErrorMessages
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickConfig
import io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds
import io.bidmachine.rendering.model.engagedclick.EngagedClickType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.SetOtherFlagLambda
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds

class EngagedClickDetector(private val params: EngagedClickConfig) {
    internal val snapshotter = TaskHolder(params)
    /**
     * A non-positive timestampMs falls back to 2500 ms.
     */
    internal val reportTimeoutMs = if (params.timestampMs > 0) params.timestampMs else 2500L
    /**
     * SupervisorJob keeps one failed job from cancelling its siblings; Main.immediate runs work on
     * the UI thread, where the view is read.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val pendingJobs = ArrayList<Job>()
    private val started = AtomicBoolean(false)
    internal val finished = AtomicBoolean(false)

    internal var viewRef: WeakReference<View>? = null
    internal var reportJob: Job? = null
    internal var initialDistance = 0.0
    internal var initialOffset = 0.0
    internal var clickInfo: EngagedClickInfo = params.profile
    private var reported = false
    private var semanticJob: Job? = null

    internal suspend fun trackPostClick(view: View, thresholds: EngagedClickThresholds, startTime: Long) {
        val distance = initialDistance
        val baseline = initialOffset
        // Picks the sampling path: with ambientRatio 0.5 and distance 4, 0.5 * 4 = 2 > 1, so one
        // extra snapshot is compared; with distance 1 the product is 0.5, so three samples are
        // taken.
        val surAware = thresholds.ambientRatio * distance > 1

        delay(100.milliseconds)
        // A null snapshot ends tracking without a report.
        val baseSnap = snapshotter.applyTemplate(view) ?: return

        val diff = when (surAware) {
            true -> {
                delay(50.milliseconds)
                val sur = snapshotter.applyTemplate(view) ?: return
                snapshotter.blendBitmaps(baseSnap, sur)
            }

            false -> {
                var maxDiff = 0.0
                var prev = baseSnap
                repeat(3) {
                    delay(250.milliseconds)
                    // A null snapshot skips only this sample, and prev stays on the last good one.
                    val next = snapshotter.applyTemplate(view) ?: return@repeat
                    val current = snapshotter.blendBitmaps(prev, next)
                    SetOtherFlagLambda.log("EngagedClick", "postClick phase computed diff=$current", false)
                    if (current > maxDiff) maxDiff = current
                    prev = next
                }
                maxDiff
            }
        }
        // The multi-sample path is measured against the initial distance instead of the offset
        val reference = if (surAware) baseline else distance

        SetOtherFlagLambda.log("EngagedClick", "postClick Phase finished. diff=$diff", false)
        // Both tests must pass: with diffThreshold 0.1, ambientRatio 0.5 and reference 0.4, a diff
        // of 0.15 fails because it is below 0.2.
        if (diff >= thresholds.diffThreshold && diff >= thresholds.ambientRatio * reference) {
            SetOtherFlagLambda.log("EngagedClick", "EngagedClick reported", false)
            reported = true
            val clickInfo = clickInfo
            // Measured from startTime, so the delay includes the 200 ms before the semantic
            // report.
            val delayMs = SystemClock.elapsedRealtime() - startTime
            reportClick(EngagedClickAction(3, clickInfo.type, clickInfo.profile, diff, reference, delayMs))
        }
    }

    fun scheduleSemanticReport(windowType: Int) {
        SetOtherFlagLambda.log("EngagedClick", "scheduleSemanticReport: " + ErrorMessages.nameOf(windowType), false)
        val baseTime = SystemClock.elapsedRealtime()
        // Drops finished jobs so the list holds only jobs still running.
        pendingJobs.removeAll { it.isCompleted }
        val job = scope.launch {
            delay(200.milliseconds)
            // If the view has been collected, neither report is sent.
            val view = viewRef?.get() ?: return@launch
            // Stays 0.0 when no snapshot can be taken; trackPostClick reads this value as its
            // distance.
            initialDistance = snapshotter.applyTemplate(view)?.let { EngagedClickUtils.calculatePixelDistance(it) } ?: 0.0
            initialOffset = EngagedClickUtils.calculateScreenOffset(view)

            val clickInfo = clickInfo
            val phase = ErrorMessages.nameOf(windowType).toString()
            val beforeTriggerMs = SystemClock.elapsedRealtime() - baseTime
            SetOtherFlagLambda.log(
                "EngagedClick",
                "semantic report trigger. phase: " + phase + " beforeTriggerMs: " + beforeTriggerMs + " more: " + clickInfo,
                false
            )
            reportClick(EngagedClickAction(2, clickInfo.type, clickInfo.profile, initialDistance, initialOffset, beforeTriggerMs))
            // Runs inside the same job, so post-click tracking starts only after the semantic
            // report is sent.
            trackPostClick(view, params.thresholds ?: EngagedClickConfig.DEF_THRESHOLDS, baseTime)
        }

        pendingJobs.add(job)
    }

    /** Starts watching the ad's view: the ambient phase measures how much it changes on its own. */
    fun track(view: View) {
        // compareAndSet makes only the first call start tracking; untrackable types never start.
        if (clickInfo.type !in TRACKABLE_TYPES || !started.compareAndSet(false, true)) return
        viewRef = WeakReference(view)
        reportJob = scope.launch { runAmbientPhase(200L, this@EngagedClickDetector, view) }
    }

    /** A click on the ad: its report follows the semantic report's and the interaction window's end. */
    fun onClick(windowType: Int) {
        // Clicks before track has started are ignored.
        if (!started.get()) return
        scheduleSemanticReport(windowType)
        semanticJob = scope.launch { endInteractionWindow(windowType, SystemClock.elapsedRealtime()) }
    }

    /** The ambient phase's base shot, kept for the log. */
    internal fun saveShot(view: View, shot: Bitmap) {
        SetOtherFlagLambda.log("EngagedClick", "base shot " + shot.width + "x" + shot.height + " of " + view.width + "x" + view.height, false)
    }

    internal fun reportClick(action: EngagedClickAction) {
        SetOtherFlagLambda.log("EngagedClick", "reportEngagedClick: $action", false)
        // Nothing is sent when the config has no tracking object.
        params.trackingObject?.reportEngagedClick(action)
    }

    private companion object {
        val TRACKABLE_TYPES = listOf(EngagedClickType.PLAYABLE, EngagedClickType.LIKELY_PLAYABLE, EngagedClickType.INTERACTIVE_HTML)
    }
}
