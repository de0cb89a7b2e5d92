/*
 * Runs one of many suspend bodies, picked by blockIndex, as a two-argument suspend lambda built as
 * a state machine. invoke asks create for a fresh instance and then runs its invokeSuspend with
 * Unit. The bodies drain event queues on Dispatchers.IO, read HTTP bodies, wait for the network,
 * load and parse ads, collect flows and forward session changes. Each instance keeps its argument
 * in input and its resume point in resumeLabel. Every body starts at label 0, sets the label
 * before each suspending call, and on resume is called again with the awaited result.
 */
package com.moloco.sdk.acm

import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.v2_2
import androidx.compose.ui.platform.z2_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.moloco.sdk.SdkInitResponse
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.AdEventListener
import com.moloco.sdk.internal.services.NetworkInfoService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdLoadTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastXmlParser
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdFlowCollector
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.TransformedFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import org.xmlpull.v1.XmlPullParser
import java.io.EOFException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import coroutines.internal.call
import coroutines.internal.runBlock

/** Suspend lambda bodies, selected by [blockIndex]. */
class SuspendLambdaDispatch : coroutines.internal.ArityContinuationImpl, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of an instance; it selects the branch of invokeSuspend and tells create
     * how to build the copy.
     */
    @JvmField
    val blockIndex: Int

    /**
     * The body's argument, cast to a different type per body; body 1 overwrites it with its live
     * iterator so a resumed run continues from the next element.
     */
    @JvmField
    var input: Any? = null

    /**
     * 0 on first entry, then set just before each suspending call so re-entry knows which step to
     * finish; body 25 instead reads it as a byte target and never changes it.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Always builds body 25; required becomes the number of bytes to buffer rather than a state
     * label, for example 8192.
     */
    constructor(channel: uh.b_2, required: Int, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        blockIndex = 25
        input = channel
        resumeLabel = required
    }

    /**
     * Arity is fixed at 2 and resumeLabel starts at 0, so the body begins at its first step.
     */
    constructor(input: Any?, completion: kotlin.coroutines.Continuation<Any?>?, blockIndex: Int) : super(2, completion) {
        this.blockIndex = blockIndex
        this.input = input
    }

    /**
     * Leaves input null; body 1 never reads a preset input, and body 8 gets its input from create.
     */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?, blockIndex: Int) : super(arity, completion) {
        this.blockIndex = blockIndex
    }

    /**
     * Each invocation runs on a new instance, so labels and iterators of one run never leak into
     * another; only body 8 takes the lambda's first argument as input, body 25 carries over its
     * channel and byte target, and the rest reuse this instance's input and ignore value.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        when (blockIndex) {
            1 -> SuspendLambdaDispatch(2, completion, 1)
            8 -> SuspendLambdaDispatch(2, completion, 8).also { it.input = value }
            25 -> SuspendLambdaDispatch(input as uh.b_2, resumeLabel, completion)
            else -> SuspendLambdaDispatch(input, completion, blockIndex)
        }

    /**
     * p2 is the caller's continuation; result is either the body's value or COROUTINE_SUSPENDED
     * when the body parked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as SuspendLambdaDispatch).invokeSuspend(Unit)
        // These bodies never complete normally.
        if (blockIndex == 17 || blockIndex == 18) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return result
    }

    /**
     * Each branch follows one pattern: at label 0 check the result, save what a resume needs, set
     * the label and call the suspending function; if that returns the suspended marker, hand it
     * up, otherwise fall through as a resume would.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (blockIndex) {
            // Runs the initialize call on d_2 with the Context held in input and returns Unit once
            // it finishes.
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val context = input as Context
                        resumeLabel = 1
                        if (call { d_2.initialize(context) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        // Reached only when resumeLabel holds a value no step of this body sets;
                        // the message goes to okio.a_2.p and null is returned.
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Sends every pending timer event and then every pending count event, one at a time on
            // Dispatchers.IO; label 1 means parked in the timer loop and label 2 in the count
            // loop. For example, 2 timer and 3 count events make five IO calls under labels 1, 1,
            // 2, 2, 2.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val countEvents: Iterator<*>
                // A resume from inside the count loop skips the timer loop, since all timer events
                // were already sent.
                if (resumeLabel == 2) {
                    countEvents = input as Iterator<*>
                    results.ResultChecks.throwOnFailure(result)
                } else {
                    val timerEvents: Iterator<*>
                    when (resumeLabel) {
                        0 -> {
                            results.ResultChecks.throwOnFailure(result)
                            // A first entry starts from the head of the timer list.
                            timerEvents = d_2.pendingTimerEvents.iterator()
                        }
                        1 -> {
                            timerEvents = input as Iterator<*>
                            results.ResultChecks.throwOnFailure(result)
                        }
                        else -> {
                            okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    while (timerEvents.hasNext()) {
                        val event = timerEvents.next() as j_2
                        val processor = d_2.b
                        // The iterator must be saved before suspending; a resume restores it from
                        // input and carries on with the next event.
                        input = timerEvents
                        resumeLabel = 1
                        var outcome = call { withContext(Dispatchers.IO) { runBlock(v2_2(event, processor, null, 10), this) } }
                        // Any finished value is replaced by Unit, so only the suspended check
                        // matters.
                        if (outcome !== suspended) outcome = Unit
                        if (outcome === suspended) return suspended
                    }
                    // Reached when the timer loop ends, on a first run or after a resume at label
                    // 1.
                    countEvents = d_2.pendingCountEvents.iterator()
                }
                while (countEvents.hasNext()) {
                    val event = countEvents.next() as f_2
                    val processor = d_2.b
                    input = countEvents
                    resumeLabel = 2
                    var outcome = call { withContext(Dispatchers.IO) { runBlock(v2_2(processor, event, null, 9), this) } }
                    if (outcome !== suspended) outcome = Unit
                    if (outcome === suspended) return suspended
                }
                // Both lists are cleared only after both loops ran to their end; a run still
                // parked keeps every queued event in the lists.
                d_2.pendingTimerEvents.clear()
                d_2.pendingCountEvents.clear()
                return Unit
            }
            // Sends the single count event held in input, with the same argument order and tag 9
            // as the count loop of body 1.
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val processor = d_2.b
                        val event = input as f_2
                        resumeLabel = 1
                        var outcome = call { withContext(Dispatchers.IO) { runBlock(v2_2(processor, event, null, 9), this) } }
                        if (outcome !== suspended) outcome = Unit
                        if (outcome === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Sends the single timer event held in input, event first and tag 10, as the timer
            // loop of body 1 does.
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val processor = d_2.b
                        val event = input as j_2
                        resumeLabel = 1
                        var outcome = call { withContext(Dispatchers.IO) { runBlock(v2_2(event, processor, null, 10), this) } }
                        if (outcome !== suspended) outcome = Unit
                        if (outcome === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Reads the HTTP response held in input as a ByteArray through Ktor's typed body call
            // and wraps it in SdkInitResponse.
            4 -> {
                val byteArrayClass = ByteArray::class.java
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val body: Any?
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        // Logged on entry at label 0, before the body is read.
                        MolocoLogger.info("InitApi", "Successful Init")
                        val call = (input as io.ktor.client.statement.HttpResponse).call
                        val kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byteArrayClass)
                        var kType: kotlin.reflect.KType? = null
                        // If building the reflected type fails, the TypeInfo is made with a null
                        // KType and only the class.
                        try {
                            kType = kotlin.jvm.internal.Reflection.typeOf(byteArrayClass)
                        } catch (ignored: Throwable) {
                        }
                        val typeInfo = io.ktor.util.reflect.TypeInfo(kClass, kType)
                        resumeLabel = 1
                        body = call { call.bodyNullable(typeInfo) }
                        if (body === suspended) return suspended
                    }
                    // On resume the awaited body arrives as result.
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        body = result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null body does not make a response; the message is passed to nd.a_2.r and null
                // is returned.
                if (body != null) return SdkInitResponse(body as ByteArray)
                nd.a_2.r("null cannot be cast to non-null type kotlin.ByteArray")
                return null
            }
            // Returns true once NetworkInfoService reports a network, checking before the first
            // delay, so a connected device gets true with no suspension. If the first two checks
            // fail, it logs twice, waits two 100 ms delays and returns true on the third check.
            5 -> {
                val connService = input as NetworkInfoService
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // Labels 0 and 1 enter the same loop because after a delay the only work left is
                // to check again.
                if (resumeLabel == 0 || resumeLabel == 1) {
                    results.ResultChecks.throwOnFailure(result)
                    // Poll every 100 ms until the network is available.
                    do {
                        // The loop leaves only through this true or a suspension, so while offline
                        // the coroutine keeps waiting.
                        if (connService.isNetworkAvailable()) return true
                        MolocoLogger.info("ConnectivityServiceImpl", "waiting because of no network connection")
                        resumeLabel = 1
                    } while (call { delay(100L) } !== suspended)
                    // Reached when a delay parks the coroutine; the resume re-enters at label 1.
                    return suspended
                }
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Calls the task's loader with this instance as its continuation, so the loader's
            // value, or its suspension, becomes this body's result.
            6 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val loader = (input as AdLoadTask).loader
                        resumeLabel = 1
                        return (loader as Function1<Any?, Any?>).invoke(this)
                    }
                    1 -> {
                        // The loader's value is returned unchanged.
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Loads a VAST ad from the bid's adm, with the third argument false.
            7 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val task = input as VastAdLoadTask
                        val vastLoader = task.vastLoader
                        val bid = task.bid
                        val adm = bid.adm
                        val mtid = bid.ext?.mtid
                        resumeLabel = 1
                        // A bid whose ext or mtid is null is loaded with "UNKNOWN_MTID".
                        return call { vastLoader.load(adm, mtid ?: "UNKNOWN_MTID", false) }
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Emits one null into the FlowCollector that create took from the lambda's first
            // argument, then returns Unit.
            8 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val collector = input as FlowCollector<Any?>
                        resumeLabel = 1
                        if (call { collector.emit(null) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Combines the web view's loaded state with its error events and waits for the first
            // combined value the predicate accepts; that value is returned.
            9 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val webView = (input as StaticAdRenderer).webView
                        val loaded = webView.isLoaded
                        val errors = webView.errorEvents
                        val combine = MraidSuspendLambda(3, null, 1)
                        val combined = kotlinx.coroutines.flow.combine(loaded, errors) { a, b -> runBlock(combine, a, b) }
                        val predicate = b3.p_2(2, null, 7)
                        resumeLabel = 1
                        // first stops collecting as soon as a combined value passes, so later
                        // loaded or error values are not seen.
                        return call { combined.first { runBlock(predicate, it) == true } }
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Four indexes share one body: each emits Unit into the handler's events flow and
            // returns Unit after the emit completes.
            10, 11, 12, 13 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val events = (input as EventHandler).events
                        resumeLabel = 1
                        if (call { events.emit(Unit) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // The same wait as body 9, for a TemplateRenderer's web view, with the combine variant
            // 2 and predicate variant 9.
            14 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val webView = (input as TemplateRenderer).webView
                        val loaded = webView.isLoaded
                        val errors = webView.errorEvents
                        val combine = MraidSuspendLambda(3, null, 2)
                        val combined = kotlinx.coroutines.flow.combine(loaded, errors) { a, b -> runBlock(combine, a, b) }
                        val predicate = b3.p_2(2, null, 9)
                        resumeLabel = 1
                        return call { combined.first { runBlock(predicate, it) == true } }
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Maps VastActivity.e through the listener's handler and waits for the first value the
            // predicate accepts; the value is dropped and Unit is returned.
            15 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val adEvents = VastActivity.e
                        val onEvent = androidx.lifecycle.q_2(input as AdEventListener, null, 18)
                        val flow = TransformedFlow(adEvents, onEvent, 3)
                        val predicate = b3.p_2(2, null, 10)
                        resumeLabel = 1
                        if (call { flow.first { runBlock(predicate, it) == true } } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Parses the XmlPullParser held in input with VastXmlParser and returns the parsed
            // result unchanged.
            16 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val parser = input as XmlPullParser
                        resumeLabel = 1
                        return call { VastXmlParser.parse(parser) }
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects the player's event flow into an AdFlowCollector for the controller, for as
            // long as the flow runs.
            17 -> {
                val controller = input as VastAdController
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        // At label 0 the incoming result goes to r.f_2.n instead of the usual
                        // check, and what it returns is handed to the collector.
                        val ref = r.f_2.n(result)
                        val events = controller.player.eventFlow()
                        val collector = AdFlowCollector(0, ref, controller)
                        resumeLabel = 1
                        if (call { events.collect(collector) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs only if the collection returns; null is returned, while invoke still
                // reports suspended for this index.
                okio.a_2.q()
                return null
            }
            // Collects the container's adStates into a z2_2 made with variant 10; like body 17, it
            // calls okio.a_2.q and returns null if collection ever returns.
            18 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val container = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.q_2
                        val events = container.adStates
                        val collector = z2_2(container, 10)
                        resumeLabel = 1
                        if (call { events.collect(collector) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                okio.a_2.q()
                return null
            }
            // Hands the View in input and this continuation to io.bidmachine.util.r_2.f; its
            // value, or its suspension, becomes this body's result.
            19 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val awaitView = input as View
                        resumeLabel = 1
                        return io.bidmachine.util.r_2.f(awaitView, this)
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects flow d of the owner into a z2_2 made with variant 11 and returns Unit when
            // that flow completes.
            20 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val owner = input as je.e0_2
                        val flow = owner.d
                        val collector = z2_2(owner, 11)
                        resumeLabel = 1
                        if (call { flow.collect(collector) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Fetches the subscriber map, which may suspend, and then passes the new session id in
            // input to every Crashlytics subscriber in it.
            21 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val subscribers: Any?
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val dependencies = ke.c_2.a_5
                        resumeLabel = 1
                        subscribers = dependencies.b(this)
                        if (subscribers === suspended) return suspended
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        // On resume the map arrives as result; the session id is still read from
                        // input.
                        subscribers = result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val sessionId = input as String
                for (entry in (subscribers as Map<*, *>).values) {
                    val subscriber = entry as CrashlyticsAppQualitySessionsSubscriber
                    val details = ke.e_2(sessionId)
                    val message = "App Quality Sessions session changed: $details"
                    // Level 3 is Log.DEBUG, so the change message is written only when debug
                    // logging is enabled for that tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val store = subscriber.b
                    // The store is locked while it is compared and updated, so two updates to one
                    // store cannot interleave.
                    synchronized(store) {
                        // A repeated id is skipped. If store.c is "A", a second "A" writes
                        // nothing, while "B" is written and becomes store.c.
                        if (!Objects.equals(store.c, sessionId)) {
                            com.google.firebase.crashlytics.internal.common.i.a(store.a, store.b, sessionId)
                            store.c = sessionId
                        }
                    }
                    // This line is logged for every subscriber, whether or not the id changed.
                    Log.d("SessionLifecycleClient", "Notified ${ke.d_2.CRASHLYTICS} of new session $sessionId")
                }
                return Unit
            }
            // Maps each value of the owner's source flow through a RendererSuspendLambda and
            // collects the results into an m6.j_2 for the same owner.
            22 -> {
                val owner = input as m6.m_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val source: Flow<Any?> = f0.h0_2.C(io.bidmachine.rendering.internal.repository.m_2<Any?>(owner, 17))
                        val block = RendererSuspendLambda(owner, null, 25)
                        // mapLatest cancels the run of block for an older value as soon as a newer
                        // one arrives, so only the latest value's result reaches the collector.
                        val flow = source.mapLatest { runBlock(block, it) }
                        val collector = m6.j_2(owner)
                        resumeLabel = 1
                        if (call { flow.collect(collector) } === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Calls c on the store held by the u5.b_2 in input with this continuation and returns
            // its value unchanged.
            23 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val store = (input as u5.b_2).a
                        resumeLabel = 1
                        return store.c(this)
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Waits until the ByteReadChannel has at least one readable byte or is closed, and
            // returns the awaited result unchanged.
            24 -> {
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val channel = input as io.ktor.utils.io.ByteReadChannel
                        resumeLabel = 1
                        return call { channel.awaitContent(1) }
                    }
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs in one pass with no suspension: it reads from the channel's source into its
            // buffer and leaves resumeLabel unchanged.
            25 -> {
                val channel = input as uh.b_2
                val source = channel.b
                val buffer = channel.e
                results.ResultChecks.throwOnFailure(result)
                // Here resumeLabel holds the byte count to buffer; read until it is reached or the source ends.
                var read = 0L
                // Here resumeLabel is a byte target, not a state label. For example, with a target
                // of 8192 and 3000 bytes already buffered, reads repeat until buffer.size reaches
                // 8192 or a read returns a negative count.
                while (buffer.size < resumeLabel && read >= 0L) {
                    // Set before each read, so an EOFException leaves -1 and counts as the end of
                    // the source.
                    read = -1L
                    try {
                        // Long.MAX_VALUE puts no cap on a read; a read moves whatever the source
                        // hands over at once.
                        read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                    } catch (ignored: EOFException) {
                    }
                }
                // Only an exhausted or failed read closes the source. If the target was reached,
                // or buffer.size already met it on entry so no read ran, read stays non-negative and
                // the channel stays open.
                if (read == -1L) {
                    // The source is closed first, then f is completed and d is set to a close
                    // token, so code that sees d changed finds the source already closed.
                    source.close()
                    channel.f.complete()
                    channel.d = uh.b_2.closeToken(null)
                }
                return Unit
            }
            else -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val flow = input as Flow<Any?>
                        resumeLabel = 1
                        var outcome = call { flow.collect {} }
                        if (outcome !== suspended) outcome = Unit
                        if (outcome === suspended) return suspended
                    }
                    1 -> results.ResultChecks.throwOnFailure(result)
                    else -> {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
