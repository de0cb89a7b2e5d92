/*
 * A single one-argument function object stands in for many unrelated callbacks, choosing its
 * behaviour by the integer tag fixed at construction and casting both the stored target and the
 * argument to whatever that branch expects. Some branches forward the argument to a listener,
 * handler or channel. Others react to a job completing or failing by closing a database, removing
 * a frame callback, shutting down a recomposer or cancelling a task. The rest compute a value: a
 * cache pair, a file check, transition content or a layout result. Tags outside 0..25 fall through
 * to a default branch, and a tag paired with the wrong target type fails with ClassCastException.
 */
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.ClipboardManager
import animation.EnterExitState
import animation.TransitionData
import animation.TransitionDefaults
import channels.ResultChannel
import com.google.android.gms.internal.measurement.f4_2
import kotlinx.coroutines.CancellationException
import app.background.CloseFailure
import app.background.DatabaseHolder
import snapshot.ScopeObservation
import download.DownloadState
import events.EventListener2
import focus.FocusProperties
import focus.FocusTarget
import graphics.GraphicsLayerProperties
import graphics.GraphicsLayerState
import input.KeyEvent2
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.TrackEventType
import io.bidmachine.rendering.model.a1_2
import io.bidmachine.rendering.model.k_2
import io.bidmachine.rendering.model.n_2
import io.bidmachine.rendering.model.s0_2
import io.bidmachine.rendering.view.b_2
import io.bidmachine.util.r_2
import java.io.File
import java.io.IOException
import keys.KeyEventHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.CompletionCallback
import layout.LayoutRequest
import layout.LayoutSolver
import logging.Logger
import nodes.NodeEvent
import nodes.NodeEventDispatcher
import nodes.NodeEventListener
import text.style.DispatchLambda
import receivers.KeyInputHandler
import compose.runtime.ChoreographerHolder
import compose.runtime.CompositionHandler
import runtime.EffectHost
import compose.runtime.Recomposer
import compose.runtime.RecomposerScope
import compose.runtime.RecomposerState
import state.StateHolder
import state.StateRef
import state.StateValue
import tasks.CancellableTask
import transition.EnumOrdinals
import animation.TransitionTarget
import units.Density

/**
 * The arity 1 passed to Lambda matches the single parameter of invoke, and target is reinterpreted
 * per tag, so one instance only serves the branch its tag selects.
 */
class z_2(val target: Any?, val tag: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Every matched branch returns from inside the when, so control reaches the code after it
        // only for an unmatched tag.
        when (tag) {
            0 -> {
                var scope = p0 as c2_2
                var target = target as a0_2
                // Reads are observed only while the scope is still present in its own b
                // collection; once it has been removed, the call does nothing.
                if (scope.b.contains(scope)) {
                    target.d.snapshotObserver.a(scope, target.y, DispatchLambda(scope, target))
                }
                return Unit
            }
            1 -> {
                var scope = p0 as RecomposerScope
                var target = target as f1_2
                // The scope argument is cast but not used; the result depends only on the target
                // and the fixed tag 0.
                return i0_2(target, 0)
            }
            2 -> {
                // The notification's value is ignored and only serves as the trigger, but p0!!
                // still throws if it is null; each call sends one Unit.
                var notification = p0!!
                var target = target as ResultChannel
                target.send(Unit)
                return Unit
            }
            3 -> {
                var throwable = p0 as Throwable?
                var target = target as DatabaseHolder
                // The failure is reported before closing, and close runs only if the lazy value
                // was already created, so a completion never forces the database to open just to
                // close it.
                val obj = target.lazyDatabase
                if (throwable != null) {
                    target.cache.report(CloseFailure(throwable))
                }
                if (obj.isInitialized()) {
                    val delegate = obj.value
                    delegate.close()
                }
                return Unit
            }
            4 -> {
                var exit = p0 as Density
                var target = target as EventListener2
                target.onEvent(exit)
                return Unit
            }
            5 -> {
                var exit = p0 as Throwable?
                var target = target as r0_2
                // The frame callback is removed whether the job ended normally or with an error,
                // because the throwable is not checked.
                var choreographer = ChoreographerHolder.choreographer
                choreographer.removeFrameCallback(target)
                return Unit
            }
            6 -> {
                var cause = p0 as Throwable?
                val CANCELLATION = "Recomposer effect job completed"
                val cancellation = CancellationException(CANCELLATION, cause)
                var target = target as Recomposer
                // The whole transition runs under stateLock. With a live runner job, the state
                // becomes ShuttingDown, the job is cancelled with the wrapped cause, the
                // continuation is dropped, and a tag-8 CompletionCallback is attached; with no
                // runner job, the cause is stored and the state goes straight to ShutDown.
                synchronized(target.stateLock) {
                    val runnerJob = target.runnerJob
                    if (runnerJob != null) {
                        target.stateFlow.value = RecomposerState.ShuttingDown
                        runnerJob.cancel(cancellation)
                        target.continuation = null
                        runnerJob.invokeOnCompletion(CompletionCallback(8, target, cause))
                    } else {
                        target.closeCause = cancellation
                        target.stateFlow.value = RecomposerState.ShutDown
                    }
                }
                return Unit
            }
            7 -> {
                var it = p0!!
                var target = target as CompositionHandler
                target.handle(it)
                return Unit
            }
            8 -> {
                var it = p0!!
                // Adding to a LinkedHashSet ignores repeats and keeps first-insertion order; a
                // null argument throws before the add.
                var target = target as LinkedHashSet<Any>
                target.add(it)
                return Unit
            }
            9 -> {
                var it = p0 as Throwable?
                var target = target as CancellableTask
                // The handle is cancelled with the incoming cause and then cleared, so a later
                // call finds null and cancels nothing.
                var handle = target.handle
                handle?.cancel(it)
                target.handle = null
                return Unit
            }
            10 -> {
                var it = p0 as AdResponse
                var target = target as AdResponseAdProcessCallback
                var trackEventType = TrackEventType.Show
                // add returns false when Show is already recorded, so eventFinish for Show runs at
                // most once per callback object.
                if (target.trackedEvents.add(trackEventType)) {
                    it.eventFinish(trackEventType, true)
                }
                return Unit
            }
            11 -> {
                var list = p0 as List<*>
                var target = target as io.bidmachine.rendering.internal.detector.brokencreative.d_2
                // When target.a() is false, the samples are discarded and no state changes.
                if (!target.a()) {
                    return Unit
                }
                // The rating is a weighted share: viewable samples weighing 2 and non-viewable
                // ones weighing 3 give 2 / 5 = 0.4. A zero total yields 0.0 instead of NaN.
                var viewableValidRating = 0.0
                var totalRating = 0.0
                var brokenMedia = false
                var iterator = list.iterator()
                while (iterator.hasNext()) {
                    var sample = iterator.next() as k_2
                    var weight = sample.b.c
                    if (sample.a) {
                        viewableValidRating += weight
                    }
                    totalRating += weight
                }
                val viewabilityRating = when {
                    totalRating == 0.0 -> 0.0
                    else -> viewableValidRating / totalRating
                }
                // brokenMedia becomes true only when the rating reaches the threshold c.f; with a
                // threshold of 0.5, a rating of 0.4 leaves it false and actRating 0.0.
                if (viewabilityRating >= target.c.f) {
                    brokenMedia = viewabilityRating >= target.c.f
                }
                var actRating = if (brokenMedia) 1.0 else 0.0

                // A result is built when c.c is false, or whenever brokenMedia is set.
                var toSend = !target.c.c || brokenMedia

                if (toSend) {
                    var r = n_2(actRating, target.a, target.b, System.currentTimeMillis() - target.k, list)
                    // Unless c.d is set, a result already held in f is not added or forwarded
                    // again; the elapsed time is measured from target.k.
                    if (target.c.d || !target.f.contains(r)) {
                        target.f.add(r)
                        if (target.a()) {
                            Logger.log("BrokenCreativeDetector", "Notify detector result: %s", false, r)
                            val delegate = target.d
                            val controller = delegate.b as io.bidmachine.rendering.internal.controller.y_2
                            // The result is forwarded only while controller.c.f reads false, and
                            // only if w is non-null.
                            if (!controller.c.f.get()) {
                                controller.w?.u(r)
                            }
                        }
                    }
                }
                // The mode c.e decides whether to finish. ValidCreative finishes when brokenMedia
                // is true, BrokenCreative finishes when it is false, and Never always finishes.
                // Any other outcome leaves the detector running and sets flag i.
                var pass = target.c.e == a1_2.ValidCreative && brokenMedia
                var valid = target.c.e == a1_2.BrokenCreative && !brokenMedia
                if (valid || pass || target.c.e == a1_2.Never) {
                    target.c()
                    return Unit
                }
                target.i.set(true)
                return Unit
            }
            12 -> {
                var request = p0 as s0_2
                var target = target as b_2
                var url = request.c
                // Dispatch on the click action type of the request
                when (io.bidmachine.rendering.view.a_2.`$EnumSwitchMapping$0`[EnumOrdinals.ordinal(request.a)]) {
                    // The first mapped action passes the url to r_2.E. runCatching swallows any
                    // failure, including a null context.
                    1 -> runCatching {
                        val context = target.context!!
                        r_2.E(context, url)
                    }
                    // The second mapped action copies the url to the clipboard as plain text with
                    // an empty label; if the service is missing or is not a ClipboardManager,
                    // nothing is copied.
                    2 -> runCatching {
                        val context = target.context!!
                        val clipboardManager = runCatching {
                            context.getSystemService("clipboard") as? ClipboardManager
                        }.getOrNull()
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("", url))
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            13 -> {
                var key = p0 as String
                var target = target as io.bidmachine.util.cache.n_2
                var value = target.f(key)
                // A null lookup yields null instead of a pair, so the caller gets either both key
                // and value or nothing.
                return value?.let { Pair(key, value) }
            }
            14 -> {
                var file = p0 as File
                // Only regular files increment the shared counter, and the same boolean is
                // returned; directories and missing paths count as false.
                var found = file.isFile
                if (found) {
                    (target as Ref.IntRef).element++
                }
                return found
            }
            15 -> {
                var event = p0 as NodeEvent
                var target = target as NodeEventListener
                NodeEventDispatcher.dispatch(event, target.node)
                return Unit
            }
            16 -> {
                var item = p0!!
                var target = target as List<(Any?) -> Any?>
                // Every function receives the same item in list order; an exception from one stops
                // the rest from running.
                for (index in 0 until target.size) {
                    target[index](item)
                }
                return Unit
            }
            17 -> {
                var item = p0!!
                var target = target as com.moloco.sdk.internal.gpp.d_2
                var captured = target.e
                // The read is recorded under the lock held in e. Both e and currentScope must be
                // non-null, or !! throws before anything is recorded.
                synchronized(captured!!) {
                    var ml = target.g as ScopeObservation
                    var mutableStateFlow = ml.scopeMap
                    var condition = ml.currentScope!!
                    mutableStateFlow.recordRead(item, condition)
                    return Unit
                }
            }
            18 -> {
                var it = p0 as IOException?
                var target = target as DownloadState
                // Any call marks the download as failed, even when the exception passed in is
                // null.
                target.failed = true
                return Unit
            }
            19 -> {
                var segment = p0 as TransitionTarget
                var data = target as TransitionData
                // Entering (PreEnter to Visible) uses the enter content and exiting (Visible to
                // PostExit) uses the exit content; any other segment, or a missing value, returns
                // TransitionDefaults.fallback.
                val result = if (segment.matches(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    data.enterValue.value?.let {
                        it.content
                    }
                } else if (segment.matches(EnterExitState.Visible, EnterExitState.PostExit)) {
                    data.exitValue.value?.let {
                        it.content
                    }
                } else {
                    TransitionDefaults.fallback
                }
                return result ?: TransitionDefaults.fallback
            }
            20 -> {
                var it = p0 as FocusProperties
                var target = target as StateHolder as StateRef
                var stateValue = target.current.value as StateValue
                // Focus is allowed exactly when the state's mode is not 1; mode 1 sets canFocus to
                // false.
                var b = stateValue.mode == 1
                var captured = !b
                it.canFocus = captured
                return Unit
            }
            21 -> {
                var it = p0 as FocusTarget
                var target = target as FocusTarget
                // Three outcomes: false when the candidate is the target itself, true after f4_2.J
                // when it has a parent, and null after logging when it is the root.
                if (it == target) {
                    return false
                }
                if (it.parent != null) {
                    f4_2.J(it)
                    return true
                }
                okio.a_2.p("Move focus landed at the root.")
                return null
            }
            22 -> {
                var request = p0 as LayoutRequest
                var target = target as LayoutSolver
                // Solve a copy of the request without its first field
                var response = target.solve(LayoutRequest(null, request.spec, request.flags, request.options, request.key))
                // Only the result of the solver's response is returned; the rest of the response
                // is dropped.
                return response.result
            }
            23 -> {
                val path = p0 as GraphicsLayerState
                val properties = target as GraphicsLayerProperties
                // Properties are copied one by one; if transform is null, !! throws after
                // translation, scale, camera distance and origin have already been written.
                path.translationX = properties.translationX
                path.translationY = properties.translationY
                path.scaleX = properties.scaleX
                path.scaleY = properties.scaleY
                path.cameraDistance = properties.cameraDistance
                path.transformOrigin = properties.transformOrigin
                path.transform = properties.transform!!
                path.clip = properties.clip
                path.alpha = properties.alpha
                path.shadowElevation = properties.shadowElevation
                return Unit
            }
            24 -> {
                var event = p0 as KeyEvent2
                var target = target as KeyEventHandler
                // The event goes straight to the handler, and the handler's outcome is discarded
                // in favour of Unit.
                target.handle(event)
                return Unit
            }
            25 -> {
                var keyEvent = p0 as KeyEvent2
                var target = target as KeyInputHandler
                var keyHandler = target.handler
                // Dispatch goes through the handler stored on the input handler, read at call time
                // rather than at construction.
                keyHandler.dispatch(keyEvent)
                return Unit
            }
        }
        // The default branch ignores its scope argument, as branch 1 does, but builds the i0_2
        // with tag 4 over a target cast to EffectHost.
        var scope = p0 as RecomposerScope
        return i0_2(target as EffectHost, 4)
    }
}
