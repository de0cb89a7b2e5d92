/*
 * Evaluates one of sixteen small checks or side effects over a single captured argument, and
 * switchId picks which one. Callers use it as a two-argument function: invoke calls create to make
 * a fresh instance that stores the first argument in state, then runs invokeSuspend on that
 * instance immediately. No body suspends, so each body's value goes straight back to the caller.
 * Every body first rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.background

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import compose.runtime.m1_2
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.SharingCommand
import kotlin.Pair
import kotlin.Unit

// One class carries several suspend lambda bodies; switchId picks the body that runs.
class SuspendResultLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val switchId: Int
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create on each fresh copy, so the instance the caller holds keeps its own state
     * unchanged.
     */
    var state: Any? = null

    override fun invoke(
        v: Any?,
        va: Any?
    ): Any? {
        return (create(v, va as Continuation<Any?>) as SuspendResultLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = when (switchId) {
        // Yields false only for a CloseFailure; any other value, null included, yields true.
        0 -> {
            result.getOrThrow()
            when (state) {
                is CloseFailure -> false
                else -> true
            }
        }

        1 -> {
            result.getOrThrow()
            val activity = (state as HttpResponse).call.request
            // If the response's request carries the download progress listener attribute, m is
            // called; the body yields null either way.
            if (activity.attributes.getOrNull(ads.internal.ProgressAttributeKeys.DownloadProgressListenerAttributeKey) != null) {
                com.mbridge.msdk.config.component.common.metrics.c_2.m()
            }
            null
        }

        // Like cases 3, 4, 5, 8 and 12, this body yields whether state is non-null.
        2 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.internal.g_2?) != null
        }

        3 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?) != null
        }

        4 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?) != null
        }

        5 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2?) != null
        }

        // Yields true when the pair's Boolean is true or its second value is non-null, so (false,
        // null) gives false and (false, x) gives true; cases 7 and 9 work the same way.
        6 -> {
            result.getOrThrow()
            (state as Pair<Boolean, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2?>).let { (successful, skipRecoveryInfo) ->
                successful || skipRecoveryInfo != null
            }
        }

        7 -> {
            result.getOrThrow()
            (state as Pair<Boolean, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?>).let { (successful, cacheInfo) ->
                successful || cacheInfo != null
            }
        }

        8 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0_2?) != null
        }

        9 -> {
            result.getOrThrow()
            (state as Pair<Boolean, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0_2?>).let { (successful, staticResourceInfo) ->
                successful || staticResourceInfo != null
            }
        }

        // True when the event is an instance of c_2 or equals the constant b_2.d.
        10 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2?).let { uiEvent ->
                VastActivity.e
                uiEvent is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2 ||
                    uiEvent == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d
            }
        }

        // Calls reset on field a for the two state types that carry it; other states and null do
        // nothing, and the body yields Unit.
        11 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2?).let { vastState ->
                val freezeReporterManager = when (vastState) {
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2 -> vastState.a
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v_2 -> vastState.a
                    else -> null
                }
                freezeReporterManager?.reset()
                Unit
            }
        }

        12 -> {
            result.getOrThrow()
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?) != null
        }

        13 -> {
            result.getOrThrow()
            // True only when state is the ShutDown constant.
            state == m1_2.ShutDown
        }

        14 -> {
            result.getOrThrow()
            // Passes a fixed message, the state string and a tag to w, then yields Unit.
            androidx.work.impl.foreground.a_2.w(
                "Error failing to fetch the remote configs: ",
                state as String?,
                "SessionConfigFetcher"
            )
            Unit
        }

        else -> {
            // Any other switchId yields true unless state is SharingCommand.START, so null also
            // gives true.
            result.getOrThrow()
            (state as SharingCommand?) != SharingCommand.START
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = SuspendResultLambda(2, completion as Continuation<Any?>, switchId).also {
        // The copy keeps arity 2 and the same switchId, so it runs the same body with its own
        // state.
        it.state = value
    } as Continuation<Unit>
}
