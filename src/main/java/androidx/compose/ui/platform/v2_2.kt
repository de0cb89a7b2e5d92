/*
 * Runs one of thirty coroutine bodies inside a single suspend lambda type, chosen by taskIndex,
 * each written as a small state machine that invokeSuspend resumes. For each invocation, create
 * builds a fresh instance with the same captures, and invoke runs that copy's first segment. For
 * some indices, create also moves the lambda argument into capturedFirst. Every body follows one
 * protocol: label 0 rethrows a failed start result, does its work up to a suspending call, stores
 * the next label in resumeState and returns COROUTINE_SUSPENDED if the callee suspended. A later
 * resume enters the segment for the stored label, rethrows a failure and finishes. The bodies
 * clear composition tags, collect and emit flows, write stores, initialise and record metrics,
 * bridge lifecycle and WebView callbacks, and drive ad rendering steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.compose.ui.platform

import android.view.View
import android.webkit.WebView
import callbacks.ContextCallback
import com.gamehost.app.R
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.ads.z5_2
import com.google.android.gms.internal.measurement.f4_2
import com.moloco.sdk.acm.db.MetricsDb
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.intrinsics.intercepted
import coroutines.internal.call
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import handlers.ChannelForwarder
import metrics.MetricsStore
import app.core.MraidBridgeController
import storage.InitScope
import storage.PendingUpdate
import storage.StoreWriter
import storage.SuspendPredicate
import storage.WriteScope
import views.UpdateSource
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda shared by several call sites; [taskIndex] selects the body that runs
 * and [resumeState] is the label of its state machine.
 */
class v2_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Label of the running body's state machine. It is 0 before the first segment runs, and each
     * body sets it before a suspending call so the resume enters the matching segment. A label the
     * body does not handle reaches its "resume before invoke" branch.
     */
    @JvmField
    var resumeState: Int = 0

    /**
     * Fixed per instance. In create it picks the constructor that rebuilds the captures, and in
     * invokeSuspend it picks the body. Any value outside 0 to 28 runs runCase29.
     */
    @JvmField
    val taskIndex: Int

    /**
     * Mutable on purpose. Indices 2, 3, 5, 16 and 18 to 23 receive the lambda argument here from
     * create. Bodies 6, 8 and 23 also park a value here across a suspension: the per-item body,
     * the Mutex and the emitted event.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * Set once at construction and carried unchanged into every copy that create makes.
     */
    @JvmField
    val capturedSecond: Any?

    constructor(entry: z5_2, function: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        // This constructor always produces index 12. The passed function must be a SuspendLambda,
        // or the cast below throws ClassCastException.
        taskIndex = 12
        capturedFirst = entry
        capturedSecond = function as SuspendLambda
    }

    /**
     * Leaves capturedFirst null. create uses this form for the indices whose first capture is the
     * lambda argument and assigns it right after construction.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, taskIndex: Int) : super(2, completion) {
        this.taskIndex = taskIndex
        capturedSecond = captured
    }

    /**
     * General form used when both captures are already known and the index is passed in.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, taskIndex: Int) : super(2, completion) {
        this.taskIndex = taskIndex
        capturedFirst = first
        capturedSecond = second
    }

    constructor(function: Function2<*, *, *>, update: PendingUpdate, completion: Continuation<Any?>?) : super(2, completion) {
        // Index 4 keeps the function in capturedFirst and the PendingUpdate in capturedSecond, the
        // opposite order from the index 12 constructor.
        taskIndex = 4
        capturedFirst = function as SuspendLambda
        capturedSecond = update
    }

    /**
     * Each call returns a new instance, so every invocation starts with resumeState 0 and its own
     * parked values. Reusing this instance would let a second invocation resume in the middle of
     * the first one's state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        // Any index not listed, including 29 itself, produces a copy with index 29, which
        // invokeSuspend runs as runCase29.
        return when (taskIndex) {
            // These bodies ignore the lambda argument and reuse both captures as they stand.
            0, 1, 7, 9, 10, 11, 13, 14, 15, 17, 24, 25, 26, 27, 28 ->
                v2_2(capturedFirst, capturedSecond, completion, taskIndex)
            2, 3, 5, 16, 18, 19, 20, 21, 22, 23 -> {
                // These bodies receive the lambda argument through capturedFirst
                val next = v2_2(capturedSecond, completion, taskIndex)
                // Example: for index 20 called with a ProducerScope, the copy keeps the Lifecycle
                // in capturedSecond and gets the scope in capturedFirst, which runCase20 then
                // casts to ProducerScope.
                next.capturedFirst = value
                next
            }
            4 -> v2_2(capturedFirst as Function2<*, *, *>, capturedSecond as PendingUpdate, completion)
            // The copy starts with capturedFirst null. runCase6 fills it with the per-item body
            // and runCase8 with the Mutex, and each does so only before suspending.
            6, 8 -> v2_2(capturedSecond, completion, taskIndex)
            // Index 12 is rebuilt through its own constructor, which applies the index and the
            // casts again.
            12 -> v2_2(capturedFirst as z5_2, capturedSecond as Function1<*, *>, completion)
            else -> v2_2(capturedFirst, capturedSecond, completion, 29)
        }
    }

    /**
     * Starts a fresh copy with a successful Unit result. The value returned is either the body's
     * result or COROUTINE_SUSPENDED when the body is waiting.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val next = create(scope, completion as Continuation<Any?>) as v2_2
        if (taskIndex == 1 || taskIndex == 15 || taskIndex == 18) {
            // These bodies never return normally
            next.invokeSuspend(Result.success(Unit))
            // For these three indices the caller is always told the work is pending, and whatever
            // invokeSuspend returned is discarded.
            return COROUTINE_SUSPENDED
        }
        return next.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value is taken out, and each body wraps it in Result again to rethrow a failure.
        // A failure from the awaited call therefore surfaces inside the body, where runCase0 and
        // runCase8 catch it to clean up.
        val input = result.value
        return when (taskIndex) {
            0 -> runCase0(input)
            1 -> runCase1(input)
            2 -> runCase2(input)
            3 -> runCase3(input)
            4 -> runCase4(input)
            5 -> runCase5(input)
            6 -> runCase6(input)
            7 -> runCase7(input)
            8 -> runCase8(input)
            9 -> runCase9(input)
            10 -> runCase10(input)
            11 -> runCase11(input)
            12 -> runCase12(input)
            13 -> runCase13(input)
            14 -> runCase14(input)
            15 -> runCase15(input)
            16 -> runCase16(input)
            17 -> runCase17(input)
            18 -> runCase18(input)
            19 -> runCase19(input)
            20 -> runCase20(input)
            21 -> runCase21(input)
            22 -> runCase22(input)
            23 -> runCase23(input)
            24 -> runCase24(input)
            25 -> runCase25(input)
            26 -> runCase26(input)
            27 -> runCase27(input)
            28 -> runCase28(input)
            else -> runCase29(input)
        }
    }

    /**
     * Waits until the recomposer's state flow yields an item accepted by SuspendPredicate(2, null,
     * 13), then clears the view's composition-context tag. Success, an immediate failure and a
     * failure delivered on resume all clear the tag in the same way.
     */
    private fun runCase0(input: Any?): Any? {
        val recomposer = capturedFirst as compose.runtime.Recomposer
        val view = capturedSecond as View
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                try {
                    resumeState = 1
                    // The label is set to 1 before first() is called. If first() suspends, the
                    // resume therefore enters branch 1, where a failed wait is still caught and
                    // the tag cleared.
                    if (call { recomposer.stateFlow.first(SuspendPredicate(2, null, 13) as suspend (Any?) -> Boolean) } === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only when d3_2.b(view) gives back this same recomposer
                    // instance, so a different context stored on the view is left in place. The
                    // exception is then rethrown unchanged.
                    if (d3_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
            }
            1 -> {
                try {
                    Result<Any?>(input).throwOnFailure()
                } catch (e: Throwable) {
                    if (d3_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
            }
            else -> {
                // Reached when the state machine is resumed with a label this body never sets. The
                // message goes to okio.a_2.p and the body returns null.
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Drop the view's composition context once it is no longer needed
        if (d3_2.b(view) === recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
        return Unit
    }

    private fun runCase1(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val flow = capturedFirst as StateFlow<Any?>
                val target = capturedSecond as t1_2
                // z2_2 is built around the target with selector 0. The other collecting bodies use
                // selectors 2, 3 and 4 with their own targets.
                val collector = z2_2(target, 0)
                resumeState = 1
                if (call { flow.collect(collector) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached only when collect returns without suspending or on resume. The body then ends
        // through a thrown KotlinNothingValueException and not with a value.
        throw KotlinNothingValueException()
        return null
    }

    /**
     * Calls the captured two-argument suspend function with the lambda argument and this
     * continuation. Its result is not used, and the body returns Unit once the call completes.
     */
    private fun runCase2(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val scope = capturedFirst
                val function = capturedSecond as Function2<Any?, Any?, Any?>
                resumeState = 1
                if (function.invoke(scope, this) === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Passes the captured list and the InitScope lambda argument to
     * io.bidmachine.media3.common.audio.b_2.g and waits for it to complete.
     */
    private fun runCase3(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val scope = capturedFirst as InitScope
                val list = capturedSecond as List<*>
                resumeState = 1
                if (call { io.bidmachine.media3.common.audio.b_2.g(list, scope) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Unlike most bodies, this one returns the captured function's own result rather than Unit.
     * That result is either a direct value or COROUTINE_SUSPENDED, and after a resume, label 1
     * returns the resumed value.
     */
    private fun runCase4(input: Any?): Any? {
        return when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val function = capturedFirst as SuspendLambda
                // The function receives only the PendingUpdate's value, not the update object
                // itself.
                val value = (capturedSecond as PendingUpdate).value
                resumeState = 1
                (function as Function2<Any?, Any?, Any?>).invoke(value, this)
            }
            1 -> {
                Result<Any?>(input).throwOnFailure()
                input
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Writes through StoreWriter.write with the WriteScope lambda argument and the captured
     * writer, then ends with Unit.
     */
    private fun runCase5(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val scope = capturedFirst as WriteScope
                val writer = capturedSecond as StoreWriter
                resumeState = 1
                if (call { StoreWriter.write(writer, scope) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Takes values from the channel in ru1.c and runs the body in ru1.b for each, decrementing the
     * AtomicInteger after each body completes. The body ends with Unit as soon as the count
     * reaches zero. Label 1 means waiting on receive and label 2 means waiting on the body.
     */
    private fun runCase6(input: Any?): Any? {
        val ru1 = capturedSecond as ru
        // The counter is reached through ru1.d, which must be an app.codec.MultiWrapper whose
        // target is an AtomicInteger, or the casts throw ClassCastException.
        val counter = (ru1.d as app.codec.MultiWrapper).target as AtomicInteger
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                // The count must be positive before the first receive. Otherwise "Check failed."
                // is passed to okio.a_2.p and null is returned without touching the channel.
                if (counter.get() <= 0) {
                    okio.a_2.p("Check failed.")
                    return null
                }
            }
            1 -> {
                // On resume after receive, input is the received value. The body was parked in
                // capturedFirst because locals do not survive a suspension, and the field is
                // cleared before the body runs.
                val body: Function2<Any?, Any?, Any?> = capturedFirst as v2_2
                Result<Any?>(input).throwOnFailure()
                capturedFirst = null
                // The label moves to 2 before the body is invoked, so a suspended body resumes
                // into the decrement step.
                resumeState = 2
                if (body.invoke(input, this) === suspended) {
                    return suspended
                }
                if (counter.decrementAndGet() == 0) {
                    return Unit
                }
            }
            2 -> {
                Result<Any?>(input).throwOnFailure()
                if (counter.decrementAndGet() == 0) {
                    return Unit
                }
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Handle one received value at a time until the pending count reaches zero
        while (true) {
            (ru1.a_5 as CoroutineScope).ensureActive()
            // The ensureActive check just above throws CancellationException when ru1.a_5's scope
            // is no longer active. Cancellation therefore ends the loop before the next receive.
            val body = ru1.b as v2_2
            val channel = ru1.c as ReceiveChannel<Any?>
            capturedFirst = body
            resumeState = 1
            val value = call { channel.receive() }
            // Breaking out returns COROUTINE_SUSPENDED. The receive later resumes into branch 1,
            // carrying the value as input.
            if (value === suspended) {
                break
            }
            capturedFirst = null
            resumeState = 2
            if (body.invoke(value, this) === suspended) {
                break
            }
            // Example: with the count at 2, the loop takes v1, runs the body and drops the count
            // to 1, then takes v2, runs the body and drops it to 0, and returns Unit without a
            // third receive.
            if (counter.decrementAndGet() == 0) {
                return Unit
            }
        }
        return suspended
    }

    /**
     * Collects the flow from UpdateSource.updates into a z2_2 built with selector 2, then ends
     * with Unit.
     */
    private fun runCase7(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val a1 = (capturedFirst as UpdateSource).updates
                val r = capturedSecond
                // The captured target is asserted non-null, so a null capture throws
                // NullPointerException before collection starts.
                val collector = z2_2(r!!, 2)
                resumeState = 1
                if (call { a1.collect(collector) } === suspended) suspended else Unit
            }
            1 -> {
                Result<Any?>(input).throwOnFailure()
                Unit
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Builds the metrics objects, stores them in fields of com.moloco.sdk.acm.d_2 and marks the
     * state INITIALIZED. It then either calls d_2.a(context), or applies a pending d_2.e under the
     * d_2.f Mutex and launches a_2 in d_2.g. Valid labels are 0 to 3, and any failure in the try
     * block resets the state to UNINITIALIZED.
     */
    private fun runCase8(input: Any?): Any? {
        val context = (capturedSecond as com.moloco.sdk.acm.h_2).c
        val suspended = COROUTINE_SUSPENDED
        val state = resumeState
        // Label 1 follows d_2.a, label 2 follows acquiring the lock, and label 3 follows applying
        // the pending config.
        if (state < 0 || state > 3) {
            okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            Result<Any?>(input).throwOnFailure()
        }
        try {
            val lock: Mutex
            when (state) {
                0 -> {
                    val db = MetricsDb.a.a(context).b()
                    val config = com.explorestack.protobuf.compiler.c_2(25)
                    val companion = com.moloco.sdk.acm.d_2.a_5
                    // Both reads of opsConfig throw UninitializedPropertyAccessException when
                    // d_2.d is null. That exception is not an IllegalStateException, so the catch
                    // (Exception) branch logs it as an initialization error and sets
                    // UNINITIALIZED.
                    val opsConfig = com.moloco.sdk.acm.d_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property opsConfig has not been initialized")
                    val processor = com.moloco.sdk.acm.eventprocessing.c_2(opsConfig, context)
                    val opsConfig2 = com.moloco.sdk.acm.d_2.d
                        ?: throw UninitializedPropertyAccessException("lateinit property opsConfig has not been initialized")
                    val scope = com.moloco.sdk.acm.d_2.g
                    // The order matters. d_2.l is assigned before it is read back as the
                    // scheduler, and d_2.c is assigned before it is read as the tracker. Moving
                    // the MetricsStore construction earlier would hit those
                    // UninitializedPropertyAccessException checks.
                    com.moloco.sdk.acm.d_2.l = MraidBridgeController(processor, opsConfig2, scope)
                    val router = ContextCallback(context, 22)
                    val lifecycle = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle
                    val observer = ApplicationLifecycleObserver(processor, scope, router)
                    com.moloco.sdk.acm.d_2.c = ru(lifecycle, observer)
                    val scheduler = com.moloco.sdk.acm.d_2.l
                        ?: throw UninitializedPropertyAccessException("lateinit property requestScheduler has not been initialized")
                    val tracker =
                        com.moloco.sdk.acm.d_2.c
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property applicationLifecycleTracker has not been initialized"
                            )
                    com.moloco.sdk.acm.d_2.b = MetricsStore(db, config, scheduler, tracker)
                    // The state is set to INITIALIZED before the branch, so a later failure in the
                    // same try block is what flips it back to UNINITIALIZED.
                    com.moloco.sdk.acm.d_2.h.set(com.moloco.sdk.acm.m_2.INITIALIZED)
                    // When d_2.i holds true, the body finishes after d_2.a(context) and takes
                    // neither the mutex nor the pending-config path, and it does not launch a_2.
                    if (com.moloco.sdk.acm.d_2.i.get()) {
                        resumeState = 1
                        if (call { com.moloco.sdk.acm.d_2.a(context) } === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val f1 = com.moloco.sdk.acm.d_2.f
                    lock = f1
                    // The Mutex is parked in capturedFirst because lock() may suspend. Label 2
                    // then resumes already holding it and reads it back from there.
                    capturedFirst = lock
                    resumeState = 2
                    if (call { f1.lock(null) } === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    Result<Any?>(input).throwOnFailure()
                    return Unit
                }
                2 -> {
                    lock = capturedFirst as Mutex
                    Result<Any?>(input).throwOnFailure()
                }
                else -> {
                    // Label 3 resumes after the pending config was applied. The lock is released
                    // whether that call failed or succeeded, and a_2 is launched only on success.
                    lock = capturedFirst as Mutex
                    try {
                        Result<Any?>(input).throwOnFailure()
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    lock.unlock(null)
                    com.moloco.sdk.acm.d_2.g.launch(block = com.moloco.sdk.acm.a_2(2, null, 1) as suspend CoroutineScope.() -> Unit)
                    return Unit
                }
            }
            // Holding the lock: apply a config that arrived before initialization finished
            try {
                // The pending config is read and cleared while the lock is held, so another holder
                // of the same Mutex cannot pick up the same value again.
                val pending = com.moloco.sdk.acm.d_2.e
                if (pending != null) {
                    com.moloco.sdk.acm.d_2.e = null
                    com.moloco.sdk.acm.services.d_2.b("AndroidClientMetrics", "Updating config with pending config")
                    capturedFirst = lock
                    resumeState = 3
                    if (call { com.moloco.sdk.acm.d_2.f(pending) } === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            // Reached when there was no pending config, or when d_2.f(pending) completed without
            // suspending. In both cases the lock is released before the launch.
            lock.unlock(null)
            com.moloco.sdk.acm.d_2.g.launch(block = com.moloco.sdk.acm.a_2(2, null, 1) as suspend CoroutineScope.() -> Unit)
        } catch (e: IllegalStateException) {
            // IllegalStateException is matched first, so every exception of that type from the
            // block is logged under "MetricsDb". This includes one rethrown by throwOnFailure on
            // resume.
            com.moloco.sdk.acm.services.d_2.c("MetricsDb", "Unable to create metrics db", e, 8)
            com.moloco.sdk.acm.d_2.h.set(com.moloco.sdk.acm.m_2.UNINITIALIZED)
        } catch (e: Exception) {
            com.moloco.sdk.acm.services.d_2.c("AndroidClientMetrics", "Initialization error", e, 8)
            com.moloco.sdk.acm.d_2.h.set(com.moloco.sdk.acm.m_2.UNINITIALIZED)
        }
        return Unit
    }

    /**
     * Records one COUNT metric into the captured MetricsStore. It uses the event's b as name and c
     * as time, plus its tag collection a, with each tag converted by io.bidmachine.j2_2.i.
     */
    private fun runCase9(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as MetricsStore
                val event = capturedSecond as com.moloco.sdk.acm.f_2
                val name = event.b
                val type = com.moloco.sdk.acm.db.d_2.COUNT
                val time = event.c
                val tags = event.a
                // The ArrayList capacity is the tag collection's size when it is a Collection, and
                // 10 otherwise.
                val list = ArrayList<Any?>(tags.collectionSizeOrDefault(10))
                for (item in tags) {
                    list.add(io.bidmachine.j2_2.i(item as com.moloco.sdk.acm.g_2))
                }
                resumeState = 1
                if (call { MetricsStore.record(t, name, type, time, list) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Records a TIMER metric taken from com.moloco.sdk.acm.j_2. A positive t.b is stored under the
     * plain name, while zero or below goes under the name that t0_2.k builds from "negative_time_"
     * and the name. Labels 1 and 2 both only finish.
     */
    private fun runCase10(input: Any?): Any? {
        val t = capturedFirst as com.moloco.sdk.acm.j_2
        val suspended = COROUTINE_SUSPENDED
        val state = resumeState
        if (state == 0) {
            Result<Any?>(input).throwOnFailure()
            val time = t.b
            val events = t.c
            val owner = capturedSecond as MetricsStore
            val name = t.d
            // Example: t.b of 1500 records under the plain name, and t.b of 0 or -3 takes the else
            // branch and is still recorded with that same time value.
            if (time > 0L) {
                val list = ArrayList<Any?>(events.collectionSizeOrDefault(10))
                for (item in events) {
                    list.add(io.bidmachine.j2_2.i(item as com.moloco.sdk.acm.g_2))
                }
                resumeState = 1
                if (call { MetricsStore.record(owner, name, com.moloco.sdk.acm.db.d_2.TIMER, time, list) } === suspended) {
                    return suspended
                }
            } else {
                val negativeName = io.bidmachine.rendering.model.t0_2.k("negative_time_", name)
                val list = ArrayList<Any?>(events.collectionSizeOrDefault(10))
                for (item in events) {
                    list.add(io.bidmachine.j2_2.i(item as com.moloco.sdk.acm.g_2))
                }
                resumeState = 2
                if (call { MetricsStore.record(owner, negativeName, com.moloco.sdk.acm.db.d_2.TIMER, t.b, list) } === suspended) {
                    return suspended
                }
            }
        } else {
            if (state != 1 && state != 2) {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Result<Any?>(input).throwOnFailure()
        }
        return Unit
    }

    /**
     * Encodes the current session as JSON with h_2's generated serializer, logs it, and passes it
     * with the key "ilrd_session_store" to the repository's l.b.
     */
    private fun runCase11(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as com.moloco.sdk.internal.ilrd.i
                val name = t.d()
                val session = t.c()
                val f = t.f
                val d = t.d
                // The h_2 record is built from t.d(), t.c(), t.f and t.d, in that order.
                val h = com.moloco.sdk.internal.ilrd.h_2(name, session, f, d)
                val s2 = Json.Default.encodeToString(com.moloco.sdk.internal.ilrd.h_2.Companion.serializer(), h)
                MolocoLogger.info("IlrdEventsRepository", "Storing current session: $s2")
                val store = (capturedSecond as IlrdEventsRepository).l
                resumeState = 1
                if (call { store.b("ilrd_session_store", s2) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Logs the z5_2 entry's d, then runs the captured one-argument suspend task with this
     * continuation. Whatever the task returns is dropped, and the body ends with Unit.
     */
    private fun runCase12(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                MolocoLogger.info("IlrdScheduler", "Task ${(capturedFirst as z5_2).d} invoked")
                val task = capturedSecond as SuspendLambda
                resumeState = 1
                if ((task as Function1<Any?, Any?>).invoke(this) === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Emits the captured ilrd n_2 event into the h of provider c_2. The body waits while emit
     * suspends and then ends with Unit.
     */
    private fun runCase13(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val h = (capturedFirst as com.moloco.sdk.internal.ilrd.provider.c_2).h
                val event = capturedSecond as com.moloco.sdk.internal.ilrd.n_2
                resumeState = 1
                if (call { h.emit(event) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Same pattern as runCase13, emitting an ilrd m_2 event into the g of provider f_2.
     */
    private fun runCase14(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val g1 = (capturedFirst as com.moloco.sdk.internal.ilrd.provider.f_2).g
                val event = capturedSecond as com.moloco.sdk.internal.ilrd.m_2
                resumeState = 1
                if (call { g1.emit(event) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Collects a SharedFlow into a z2_2 with selector 3. A SharedFlow collection does not complete
     * normally, so label 1 only rethrows a failure or ends with KotlinNothingValueException.
     */
    private fun runCase15(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as SharedFlow<Any?>
                val z0 = capturedSecond
                // A null capturedSecond throws NullPointerException here, before collection
                // starts.
                val collector = z2_2(z0!!, 3)
                resumeState = 1
                call { t.collect(collector) }
                suspended
            }
            1 -> {
                Result<Any?>(input).throwOnFailure()
                throw KotlinNothingValueException()
                null
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Hands the lambda argument, a function, to u1.d and returns whatever that call yields. After
     * a resume, label 1 returns the resumed value instead of Unit.
     */
    private fun runCase16(input: Any?): Any? {
        return when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as Function1<*, *>
                val u1 = capturedSecond as com.moloco.sdk.internal.publisher.u1_2
                resumeState = 1
                call { u1.d(t) }
            }
            1 -> {
                Result<Any?>(input).throwOnFailure()
                input
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Fetches a bid token through t.a with the metrics recorder, f_2.b and two true flags, and
     * writes log lines before and after that include the thread name.
     */
    private fun runCase17(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                com.moloco.sdk.internal.services.bidtoken.b0_2.d(
                    "[Thread: " + Thread.currentThread().name + "] Fetching token from server"
                )
                val t = capturedFirst as com.moloco.sdk.internal.services.bidtoken.b0_2
                val c = capturedSecond as com.moloco.sdk.acm.recorder.MetricsRecorder
                val b2 = com.moloco.sdk.internal.services.bidtoken.f_2.b
                resumeState = 1
                // A failure here or on resume is rethrown before the "Finished" log line, so that
                // line appears only after a successful fetch.
                if (call { t.a(c, b2, true, true) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        com.moloco.sdk.internal.services.bidtoken.b0_2.d(
            "[Thread: " + Thread.currentThread().name + "] Finished fetching token from server"
        )
        return Unit
    }

    /**
     * Collects the StateFlow in capturedFirst into a z2_2 with selector 4. A StateFlow collection
     * does not complete normally, so the body ends only by exception. invoke therefore always
     * reports COROUTINE_SUSPENDED for index 18.
     */
    private fun runCase18(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as StateFlow<Any?>
                val r = capturedSecond
                val collector = z2_2(r!!, 4)
                resumeState = 1
                if (call { t.collect(collector) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        throw KotlinNothingValueException()
        return null
    }

    /**
     * Follows the MetricsStore's state flow with collectLatest. For each new value it starts a
     * body 18 instance, and collectLatest cancels the previous collection.
     */
    private fun runCase19(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst
                val c1 = (capturedSecond as MetricsStore).state as MutableStateFlow<Any?>
                // Trace: this builds an instance with capturedSecond equal to t. When
                // collectLatest passes value v, create for index 18 copies t into the new
                // instance's capturedSecond and v into its capturedFirst. runCase18 then collects
                // v into z2_2(t, 4).
                val next = v2_2(t, null, 18)
                resumeState = 1
                if (call { c1.collectLatest(next as suspend (Any?) -> Unit) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Turns lifecycle events into channel sends. A LifecycleEventObserver passes each event to
     * trySend on the producer scope, and awaitClose keeps the producer open until the channel
     * closes.
     */
    private fun runCase20(input: Any?): Any? {
        val p = capturedSecond as androidx.lifecycle.Lifecycle
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as ProducerScope<Any?>
                val n = androidx.lifecycle.LifecycleEventObserver { _, event -> t.trySend(event) }
                p.addObserver(n)
                // The removal lambda is given to awaitClose, so the observer is removed when the
                // producer is closed or cancelled, not before.
                val b = { p.removeObserver(n) }
                resumeState = 1
                if (call { t.awaitClose(b as () -> Unit) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Emits a StreamComplete that wraps the captured File into the FlowCollector received as
     * lambda argument, then ends with Unit.
     */
    private fun runCase21(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as FlowCollector<Any?>
                val file = capturedSecond as File
                val downloaded = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete(file)
                resumeState = 1
                if (call { t.emit(downloaded) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Installs three callbacks on the captured stream object, each bound to the producer scope: a
     * ChannelForwarder in c and stream a_2 variants 0 and 1 in d and e. It then waits in
     * awaitClose with androidx.activity.b_2(b, 19) as the close action.
     */
    private fun runCase22(input: Any?): Any? {
        val b = capturedSecond as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as ProducerScope<Any?>
                b.c = ChannelForwarder(t, 2)
                b.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.a_2(t, 0)
                b.e = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.a_2(t, 1)
                val cleanup = androidx.activity.b_2(b, 19)
                resumeState = 1
                if (call { t.awaitClose(cleanup as () -> Unit) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Emits the event into MraidActivity.h and then acts on its type. An a_2 event invokes mraid
     * f_2.j, and a c_2 event finishes the activity. An event equal to b_2.d sets activity.f to
     * true before finishing, and any other event does nothing more.
     */
    private fun runCase23(input: Any?): Any? {
        val activity = capturedSecond as MraidActivity
        val suspended = COROUTINE_SUSPENDED
        val t: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                t = capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                val h = MraidActivity.h
                // The event is parked in capturedFirst because emit may suspend. Label 1 reads it
                // back from there to pick the action.
                capturedFirst = t
                resumeState = 1
                if (call { h.emit(t) } === suspended) {
                    return suspended
                }
            }
            1 -> {
                t = capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                Result<Any?>(input).throwOnFailure()
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (t is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f_2.j.invoke()
        } else {
            if (t is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2) {
                activity.finish()
            } else if (t == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d) {
                activity.f = true
                activity.finish()
            }
        }
        return Unit
    }

    /**
     * Emits the captured mraid o_2 event into the f of the n_2 lambda argument, then ends with
     * Unit.
     */
    private fun runCase24(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val f = (capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.n_2).f
                val event = capturedSecond as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.o_2
                resumeState = 1
                if (call { f.emit(event) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Marks the ad as displaying and waits for the first unrecoverableError item that
     * SuspendPredicate(2, null, 8) accepts. When that item is a non-null f0_2, the body logs it
     * and hands it to the captured ContextCallback.
     */
    private fun runCase25(input: Any?): Any? {
        val t = capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
        val suspended = COROUTINE_SUSPENDED
        val found: Any?
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val g1 = t.g
                // Sets g to true only while it is still null. Example: if g already holds false,
                // it stays false and the log line prints false.
                g1.compareAndSet(null, true)
                MolocoLogger.info("WebviewAd", "Ad show called, isAdDisplaying: " + (t.g.value as Boolean))
                val unrecoverableError = t.d.unrecoverableError
                val predicate = SuspendPredicate(2, null, 8)
                resumeState = 1
                found = call { unrecoverableError.first(predicate as suspend (Any?) -> Boolean) }
                if (found === suspended) {
                    return suspended
                }
            }
            1 -> {
                Result<Any?>(input).throwOnFailure()
                found = input
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the direct result and a resumed value land here. A null item means nothing is
        // reported, and an item of another type throws ClassCastException at this cast.
        val f0 = found as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0_2?
        if (f0 != null) {
            val d2 = capturedSecond as ContextCallback
            MolocoLogger.error("WebviewAd", "Ad show error: $f0")
            d2.accept(f0)
        }
        return Unit
    }

    /**
     * Turns the WebView's evaluateJavascript callback into a suspension using a
     * CancellableContinuationImpl. The callback object templates.renderer.f_2 receives that
     * continuation. getResult returns either COROUTINE_SUSPENDED or a value already delivered, and
     * label 1 returns the resumed value.
     */
    private fun runCase26(input: Any?): Any? {
        return when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val t = capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2
                val s1 = capturedSecond as String
                resumeState = 1
                // The continuation wraps this.intercepted(), so a resume goes through the
                // coroutine's dispatcher.
                val k = CancellableContinuationImpl<Any?>(this.intercepted(), 1)
                k.initCancellability()
                try {
                    (t.b as WebView).evaluateJavascript(
                        s1,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2(k)
                    )
                } catch (e: Exception) {
                    MolocoLogger.info("FrameRateProbe", "Frame counter script failed: $e")
                    // If evaluateJavascript throws, the exception is logged, and the waiting
                    // caller gets null instead of the exception. The isActive check keeps a
                    // continuation that was already cancelled or completed from being resumed
                    // again.
                    if (k.isActive) {
                        k.resumeWith(Result.success(null))
                    }
                }
                k.getResult()
            }
            1 -> {
                Result<Any?>(input).throwOnFailure()
                input
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Passes the captured string to the a method of the e1_2 held in t.a.a_5. Unit is emitted into
     * t.c only when that method returns true and t.c is not null, and otherwise the body finishes
     * without suspending.
     */
    private fun runCase27(input: Any?): Any? {
        val t = capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.b_2
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val a1 = t.a
                val s1 = capturedSecond as String
                val c2 = t.c
                resumeState = 1
                val ok = (a1.a_5 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e1_2).a(s1)
                if (ok && c2 != null) {
                    if (call { c2.emit(Unit) } === suspended) {
                        return suspended
                    }
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Emits the captured handlers f_2 event into the c of the g_2 lambda argument, then ends with
     * Unit.
     */
    private fun runCase28(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                val c1 = (capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.g_2).c
                val event = capturedSecond as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.f_2
                resumeState = 1
                if (call { c1.emit(event) } === suspended) {
                    return suspended
                }
            }
            1 -> Result<Any?>(input).throwOnFailure()
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Runs one of two paths. When t.f is non-null, it awaits c0_2.a_5.e(n, t) and passes a
     * non-null d_2 result to n.b. Otherwise it delays t.d milliseconds and then awaits n_2.a(n,
     * t). Label 1 follows the delay, label 2 follows n_2.a and label 3 follows e.
     */
    private fun runCase29(input: Any?): Any? {
        val n = capturedSecond as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.n_2
        val t = capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.c_2
        val suspended = COROUTINE_SUSPENDED
        var found: Any? = null
        when (resumeState) {
            0 -> {
                Result<Any?>(input).throwOnFailure()
                if (t.f != null) {
                    resumeState = 3
                    found = call { com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.c0_2.a_5.e(n, t) }
                    if (found === suspended) {
                        return suspended
                    }
                } else {
                    val d2 = t.d
                    resumeState = 1
                    // Example: with t.d of 500 the body waits half a second. A value of 0 or below
                    // returns at once without suspending and falls through to the n_2.a call.
                    if (call { delay(d2) } === suspended) {
                        return suspended
                    }
                }
            }
            // Label 1 goes on to the n_2.a call below, exactly as when the delay did not suspend.
            1 -> Result<Any?>(input).throwOnFailure()
            2 -> {
                Result<Any?>(input).throwOnFailure()
                // Label 2 means n_2.a finished after suspending, so nothing remains to do.
                return Unit
            }
            3 -> {
                Result<Any?>(input).throwOnFailure()
                found = input
            }
            else -> {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // After the delay the renderer is asked to proceed without a prepared result
        if (resumeState == 1) {
            // Only the delay path gets here. The e path leaves resumeState at 3, so it skips this
            // block and continues with the d_2 check.
            resumeState = 2
            if (call { com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.n_2.a(n, t) } !== suspended) {
                return Unit
            }
            return suspended
        }
        // The result of e. Null means n.b is not called, and a value of another type throws
        // ClassCastException here.
        val d = found as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.d_2?
        if (d != null) {
            n.b(t, d)
        }
        return Unit
    }
}
