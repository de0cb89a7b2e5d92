/*
 * Packs many unrelated zero-argument actions into one Function0, choosing the action by the
 * integer id given with the captured arg. invoke casts arg to the type that id expects, so a
 * mismatched pair fails with ClassCastException, except in the fallback branch, which catches it.
 * Branches either return a computed value or run a side effect and fall through to the shared
 * return of Unit. Any id without its own branch treats arg as a Function0, runs it and reports any
 * throwable instead of propagating it.
 */
package text.style

import android.content.res.Configuration
import android.os.Parcelable
import android.os.SystemClock
import android.util.SparseArray
import android.webkit.ConsoleMessage

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.platform.c2_2
import androidx.lifecycle.s0_2
import androidx.room.b0_2

import app.core.TaskHolder

import callback.ActivityCallback

import hostview.HostViewAction
import hostview.SplitManager

import com.moloco.sdk.internal.publisher.p0_2

import compose.runtime.KeyEntry
import compose.runtime.PendingKeys
import compose.runtime.RecomposerState
import compose.runtime.Recomposer
import compose.runtime.RuntimeKeys
import compose.runtime.ForwardLayoutLambda

import holder.ValueHolder
import holder.ValueSource

import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.ads.networks.gam_dynamic.s_2
import io.bidmachine.iab.mraid.MraidOrientationProperties
import io.bidmachine.iab.utils.y_2
import io.bidmachine.internal.h0_2
import io.bidmachine.internal.l_2
import io.bidmachine.internal.y0_2
import io.bidmachine.rendering.internal.meanbackground.c0_2
import io.bidmachine.rendering.internal.meanbackground.e0_2
import io.bidmachine.util.o_2

import java.io.File
import java.util.Objects

import listener.TargetRef

import kotlin.jvm.internal.Lambda

import reporting.SetOtherFlagLambda

import app.core2.RippleIndication

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob


/**
 * Runs one of several actions chosen by [id] on the captured [arg].
 */
class DispatchLambda(val arg: Any?, val id: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * id 29 has no branch of its own, so this wrapper runs the function through the
     * error-reporting fallback.
     */
    constructor(function: Function0<*>) : this(function, 29)

    /**
     * Dispatches to branch 2 with owner as arg.
     */
    constructor(owner: c2_2, other: a0_2) : this(owner, 2)

    override fun invoke(): Any? {
        when (id) {
            // Returns arg itself after checking its type.
            0 -> return arg as TextStyleValue
            5 -> {
                return (arg as HostViewAction).invoke()
            }
            10 -> {
                val runtimeKey = RuntimeKeys.defaultKey
                val map = HashMap<Any, MutableSet<Any>>()
                // Groups the pending entries by key. An entry with no dataKey is filed under its
                // boxed int key. An entry with a dataKey is filed under a ForwardLayoutLambda
                // built from both, so grouping there depends on that type's equality.
                val v = (arg as PendingKeys).entries
                for (i in 0 until v.size) {
                    val set = v[i]
                    val key = set as KeyEntry
                    val s1 = Integer.valueOf(key.key)
                    val s2 = key.dataKey
                    val k = if (s2 != null) {
                        ForwardLayoutLambda(s1 as Int, s2)
                    } else {
                        s1
                    }
                    var s = map.get(k)
                    if (s == null) {
                        // LinkedHashSet keeps each group in insertion order and drops an entry
                        // that is added twice.
                        s = LinkedHashSet<Any>()
                        map.put(k, s)
                    }
                    s.add(set as Any)
                }
                return map
            }
            6 -> {
                // Starts from a fresh array, so a null typed view yields an empty SparseArray
                // rather than null.
                val sparseArray = SparseArray<Parcelable>()
                (((arg as TargetRef).target as SplitManager).getTypedView())?.saveHierarchyState(sparseArray)
                return sparseArray
            }
            16 -> {
                // The cast binds tighter than the concatenation, so this appends the string form
                // of arg.
                return "Callback - onError: " + arg as io.bidmachine.iab.b_2
            }
            15 -> {
                (arg as com.explorestack.protobuf.adcom.Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
            }
            // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
            // scope.
            21 -> {
                return CoroutineScope(
                    SupervisorJob() +
                        (arg as io.bidmachine.internal.b0_2).a_5
                )
            }
            22 -> {
                val value = (arg as y0_2).c
                var k: l_2? = null
                // A null or empty value skips parsing entirely and returns null.
                if (value != null && value.length != 0) {
                    try {
                        k = p0_2.k(value)
                    } catch (e: Throwable) {
                        val errorLogger = io.bidmachine.core.a_2.d
                        when (errorLogger.a) {
                            25 -> errorLogger.y(6, null, null, null, e)
                            else -> {}
                        }
                    }
                }
                return k
            }
            20 -> {
                // Orientation 0, 1 and 2 map to UNDEFINED, PORTRAIT and LANDSCAPE; any other value
                // maps to UNKNOWN, so a value of 3 yields "onConfigurationChanged: UNKNOWN".
                val value = (arg as Configuration).orientation
                val str = "UNKNOWN"
                val name: String
                name = if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            str
                        } else {
                            "LANDSCAPE"
                        }
                    } else {
                        "PORTRAIT"
                    }
                } else {
                    "UNDEFINED"
                }
                val value2 = y_2.a
                return "onConfigurationChanged: $name"
            }
            18 -> {
                val format = "Show failed: interstitial is not ready"
                val copyOf = (arg as Array<Any?>).copyOf()
                return String.format(format, *copyOf.copyOf())
            }
            7 -> {
                val dispatchLambda = arg as ActivityCallback
                // The flag is set before c is looked up, so it becomes true even when no callback
                // is present.
                dispatchLambda.a = true
                val c = dispatchLambda.c
                if (c != null) {
                    c.invoke()
                }
            }
            8 -> {
                val dispatchLambda = arg as platform.database.DatabaseOpenHelper
                val str = dispatchLambda.name
                // A database file name combined with the no-backup flag yields an absolute path
                // inside the no-backup files directory. requireNonNull throws if that directory is
                // null.
                val g = if (str != null && dispatchLambda.useNoBackupDirectory) {
                    platform.database.SqliteHelper(
                        dispatchLambda.context,
                        File(
                            Objects.requireNonNull(dispatchLambda.context.getNoBackupFilesDir()),
                            str
                        ).getAbsolutePath(),
                        platform.database.DatabaseRef(),
                        dispatchLambda.callback,
                        dispatchLambda.allowDataLossOnRecovery
                    )
                } else {
                    // Otherwise the name is passed through unchanged, including null.
                    platform.database.SqliteHelper(
                        dispatchLambda.context,
                        str,
                        platform.database.DatabaseRef(),
                        dispatchLambda.callback,
                        dispatchLambda.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is applied to the helper after construction, whichever path
                // built it.
                g.setWriteAheadLoggingEnabled(dispatchLambda.writeAheadLoggingEnabled)
                return g
            }
            3 -> {
                return s0_2.f(arg as ComponentActivity)
            }
            4 -> {
                return (arg as b0_2).createNewStatement()
            }
            17 -> {
                return "Callback - onOrientation: " + arg as MraidOrientationProperties
            }
            19 -> {
                // Removes every occurrence of the literal prefix, matching case exactly because
                // ignoreCase is false.
                return (arg as ConsoleMessage).message().replace(
                    "AppodealAlert:",
                    "",
                    false
                )
            }
            24 -> {
                (arg as s_2).run()
            }
            1 -> {
                val androidComposeView = arg as AndroidComposeView
                val motionEvent = androidComposeView.e0
                // Only a stored event whose masked action is 7 or 9 stamps the current uptime and
                // posts i0; a null event does nothing.
                if (motionEvent != null) {
                    val actionMasked = motionEvent.actionMasked
                    if (actionMasked == 7 || actionMasked == 9) {
                        androidComposeView.f0_3 = SystemClock.uptimeMillis()
                        androidComposeView.post(androidComposeView.i0)
                    }
                }
            }
            13 -> {
                return (arg as ValueSource).compute()
            }
            14 -> {
                return io.bidmachine.util.taskmanager.coroutine.a_2((arg as AdResponseCacheParamsCollector).ioDispatcher)
            }
            27 -> {
                val taskHolder = arg as TaskHolder
                val size = taskHolder.index
                // The holder's index is passed as both of the first two arguments.
                val background = c0_2(size, size, io.bidmachine.rendering.internal.meanbackground.s_2.c)
                val renderer = io.bidmachine.rendering.internal.b0_2.i
                // Reading the Lazy forces its initializer on first access, so the handler's owner
                // is created here if it was not created before.
                val handler = ((taskHolder.primary as Lazy<*>).value as io.bidmachine.util.taskmanager.handler.HandlerTaskManager).handler
                return e0_2(background, renderer, handler)
            }
            11 -> {
                val recomposer = arg as Recomposer
                // The awaiter is taken and the shutdown state checked under the same lock, so
                // shutdown cannot slip in between the two. Resuming happens after the lock is
                // released, so the resumed code never runs while holding recomposer.stateLock.
                val continuation = synchronized(recomposer.stateLock) {
                    val awaiter = recomposer.deriveStateLocked()
                    // Any state that compares at or below ShuttingDown aborts with a
                    // CancellationException carrying the recomposer's close cause.
                    if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause)
                    }
                    awaiter
                }
                // A null awaiter means nothing is waiting, so nothing is resumed.
                if (continuation != null) {
                    val resultCompanion = Result.Companion
                    (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
            }
            12 -> {
                return (arg as ValueHolder).value
            }
            9 -> {
                val mutableState = (arg as RippleIndication).toggleState
                // Flips the stored Boolean, so each invocation alternates the state between true
                // and false.
                mutableState.value = !(mutableState.value as Boolean)
            }
            2 -> {
                arg as c2_2
            }
            23 -> {
                (arg as io.bidmachine.rendering.internal.adform.video.d_2).run()
            }
            25 -> {
                val flag = io.bidmachine.rendering.b_2.a
                return io.bidmachine.rendering.b_2.a(h0_2.a((arg as io.bidmachine.nativead.view.e_2).getContext()))
            }
            26 -> {
                return io.bidmachine.rendering.internal.groups.a_2((arg as io.bidmachine.rendering.model.d_2).g)
            }
            28 -> {
                return "component name - " + arg as o_2
            }
            else -> {
                // The cast sits inside the try, so a non-function arg is reported like any other
                // throwable.
                try {
                    (arg as Function0<*>).invoke()
                } catch (e: Throwable) {
                    try {
                        // A failure inside the reporter is swallowed, so this branch never throws.
                        SetOtherFlagLambda.report(e)
                    } catch (e2: Throwable) {
                    }
                }
            }
        }
        // Shared result for every branch that runs only for its side effect.
        return Unit
    }
}
