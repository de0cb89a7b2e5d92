/*
 * Builds suspend blocks that do nothing until invoked, most with a coroutine scope as receiver.
 * One stores an init response in shared preferences as Base64 text and records a timer and a count
 * metric tagged with the outcome. Two look up an ad element by id, check its type and post an
 * action to the main thread. One sends an event through a permission URL step or dispatches its
 * actions in order, and the last sets or removes a preference entry, then passes the preferences
 * on with the owner.
 */
package com.moloco.sdk.internal.services.init

import android.util.Base64
import com.moloco.sdk.SdkInitResponse
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.acm.recorder.MetricsRecorderImpl
import com.moloco.sdk.internal.MolocoLogger
import f3.b_2
import f3.f_2
import io.bidmachine.iab.mraid.CallbackMessage
import io.bidmachine.iab.utils.ClickParams
import io.bidmachine.media3.exoplayer.g_2
import io.bidmachine.rendering.internal.ClickableElement
import io.bidmachine.rendering.internal.StartableElement
import io.bidmachine.rendering.internal.controller.AdController
import io.bidmachine.rendering.internal.controller.ElementActionRunnable
import io.bidmachine.rendering.internal.event.EventDispatcher
import io.bidmachine.rendering.internal.event.EventListAction
import io.bidmachine.rendering.model.y_2 as EventType
import io.bidmachine.rendering.utils.MainThreadRunner
import md.t1_2
import app.delegate.j_2
import kotlinx.coroutines.CoroutineScope as b0_2

/**
 * The timer starts when the block runs, so its duration covers encoding and the commit. Each path
 * records one timer event and one count event, both named SDKInitCacheWrite.
 */
internal fun cacheWriteBlock(
    metricsRecorder: MetricsRecorder,
    cacheKey: InitCacheKey,
    response: SdkInitResponse,
    initCache: InitCacheImpl
): suspend b0_2.() -> Unit = {
    val recorder = metricsRecorder as MetricsRecorderImpl
    val timer = recorder.startTimerEvent("SDKInitCacheWrite")

    try {
        MolocoLogger.info("InitCacheImpl", "Updating cache for cacheKey: ${cacheKey.key()}")

        // The response is turned into bytes and then into Base64 text, because shared preferences
        // stores strings.
        val base64Response = Base64.encodeToString(response.toByteArray(), Base64.DEFAULT)
        // An empty encoding counts as a failure, so an empty value is never written to the
        // preferences.
        val encodingFailed = base64Response.isNullOrEmpty()
        if (encodingFailed) {
            MolocoLogger.warn(
                "InitCacheImpl", "Failed to encode SDKInitResponse for cacheKey: ${cacheKey.key()}"
            )
        }

        val result = if (!encodingFailed) {
            // commit() writes synchronously and returns whether the write succeeded, and that
            // result decides the Result tag.
            initCache.sharedPreferences.edit()
                .putString(cacheKey.key(), base64Response)
                .commit()
        } else {
            false
        }

        // Success gives ("success", null). An encoding failure gives ("failure",
        // "encoding_failure"), and a failed commit gives ("failure", "commit_failure").
        val (resultTag, failureReason) = if (result) {
            MolocoLogger.info(
                "InitCacheImpl", "Successfully updated cache for cacheKey: ${cacheKey.key()}"
            )
            "success" to null
        } else {
            val reason = if (encodingFailed) "encoding_failure" else "commit_failure"
            MolocoLogger.warn(
                "InitCacheImpl",
                "Failed to update cache for cacheKey: ${cacheKey.key()} with error: $reason"
            )
            "failure" to reason
        }

        timer.withTag("Result", resultTag)
        // Reason is added only when there is a failure reason, so successful events carry only the
        // Result tag.
        failureReason?.let { timer.withTag("Reason", it) }
        recorder.recordTimerEvent(timer)

        // The count event repeats the timer's tags, so counts and durations can be grouped the
        // same way.
        val builder = MetricEvent("SDKInitCacheWrite")
        builder.withTag("Result", resultTag)
        failureReason?.let { builder.withTag("Reason", it) }
        recorder.recordCountEvent(builder)
    } catch (e: Exception) {
        // Exceptions thrown anywhere in the try land here, and Reason becomes the exception's
        // simple class name, for example "IllegalStateException".
        MolocoLogger.warn(
            "InitCacheImpl", "Failed to update cache for cacheKey: ${cacheKey.key()} with exception", e
        )

        timer.withTag("Result", "failure")
        timer.withTag("Reason", e.javaClass.simpleName)
        recorder.recordTimerEvent(timer)

        val builder = MetricEvent("SDKInitCacheWrite")
        builder.withTag("Result", "failure")
        builder.withTag("Reason", e.javaClass.simpleName)
        recorder.recordCountEvent(builder)
    }
}

/**
 * The element is looked up when the block runs, not when it is built. A missing element and an
 * element of the wrong type each log and return without acting.
 */
internal fun AdController.simulateClickBlock(
    elementId: String,
    clickParams: ClickParams
): suspend b0_2.() -> Unit = {
    val found = findElement(elementId)

    if (found == null) {
        AdController.logElementNotFound(this@simulateClickBlock, "simulateClick", elementId)
    } else {
        // A failed cast yields null instead of throwing
        val element = runCatching { ClickableElement::class.java.cast(found) }.getOrNull()
        if (element == null) {
            AdController.logElementTypeMismatch(
                this@simulateClickBlock, "simulateClick", elementId, ClickableElement::class.java.simpleName
            )
        } else {
            // The click is posted through MainThreadRunner, so the element is used on the main
            // thread even though the block runs in a coroutine.
            MainThreadRunner.runOnMainThread(ElementActionRunnable(0, element, clickParams))
        }
    }
}

/**
 * Same flow as simulateClickBlock, but it needs a StartableElement and passes the start string in
 * place of click parameters.
 */
internal fun AdController.startBlock(
    elementId: String,
    startParam: String
): suspend b0_2.() -> Unit = {
    val found = findElement(elementId)

    if (found == null) {
        AdController.logElementNotFound(this@startBlock, "start", elementId)
    } else {
        // A failed cast yields null instead of throwing
        val element = runCatching { StartableElement::class.java.cast(found) }.getOrNull()
        if (element == null) {
            AdController.logElementTypeMismatch(
                this@startBlock, "start", elementId, StartableElement::class.java.simpleName
            )
        } else {
            MainThreadRunner.runOnMainThread(ElementActionRunnable(1, element, startParam))
        }
    }
}

/**
 * Does nothing when eventActions is null or has no entry for the event.
 */
internal fun EventDispatcher.permissionRequestBlock(
    event: EventType,
    payload: Any?,
    extraActions: List<Any?>
): suspend b0_2.() -> Unit = {
    val actionInfo = eventActions?.get(event)
    if (actionInfo != null) {
        val actions = actionInfo.actions
        val permissionRequestUrl = actionInfo.permissionUrl

        // Only a non-blank permission URL goes through the permission step. A null or blank URL
        // leads straight to dispatching the actions in order.
        if (permissionRequestUrl != null && !permissionRequestUrl.isBlank()) {
            val handler = player
            val payloadText = payload?.toString()

            // Wraps the event, its actions and extraActions so they can run later as the
            // continuation, given either a result or null.
            val action = EventListAction(this@permissionRequestBlock, event, actions, extraActions)

            try {
                if (permissionRequestUrl.isBlank()) {
                    g_2.E(21, event, "request permission url")
                    action.invoke(null)
                } else {
                    // The lambda passed last calls the wrapped action with whatever value it
                    // receives.
                    handler.K(21, event, CallbackMessage(permissionRequestUrl, 27))
                    (handler.b as g_2).L(
                        handler.c as String,
                        event, payloadText, actions, permissionRequestUrl, { action.invoke(it) }
                    )
                }
            } catch (e: Throwable) {
                // After a failure the throwable goes to t1_2.h, and the action still runs with
                // null so the event's actions are not lost. A second failure there is ignored.
                t1_2.h(e)
                try {
                    action.invoke(null)
                } catch (_: Throwable) {
                }
            }
        } else {
            EventDispatcher.dispatchInSequence(this@permissionRequestBlock, event, actions, extraActions)
        }
    }
}

/**
 * A null value means the key is removed rather than stored. In both cases, j_2.a is called
 * afterwards with the owner and the same preferences object.
 */
internal fun preferenceEditBlock(
    value: Any?,
    key: f_2,
    owner: j_2
): suspend (b_2) -> Unit = { preferences ->
    if (value != null) {
        preferences.d(key, value)
    } else {
        preferences.b()
        preferences.a.remove(key)
    }

    j_2.a(owner, preferences)
}
