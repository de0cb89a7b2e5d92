package app.background

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import compose.runtime.m1_2
import kotlin.Pair
import kotlin.Unit

// One class carries several suspend lambda bodies; switchId picks the body that runs.
class SuspendResultLambda(
    arity: Int,
    completion: bi.a_2?,
    val switchId: Int
) : di.j_2(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * create stores its value here; each body casts it to the type its switchId expects, so a
     * mismatched value throws ClassCastException.
     */
    var state: Any? = null

    override fun invoke(
        v: Any?,
        va: Any?
    ): Any? {
        // Each call builds a new instance through create, so concurrent calls never share state;
        // the second argument must be the continuation.
        return (create(v, va as bi.a_2) as SuspendResultLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? = when (switchId) {
        0 -> {
            a.a_2.J(result)
            // Any value other than CloseFailure, including null, gives true.
            when (state) {
                is CloseFailure -> false
                else -> true
            }
        }

        1 -> {
            a.a_2.J(result)
            val activity = (state as fh.a_2).b().c()
            // c_2.m() runs only when the lookup finds a value; this body always returns null
            // either way.
            if (activity.getAttributes().d(bh.e_2.b) != null) {
                com.mbridge.msdk.config.component.common.metrics.c_2.m()
            }
            null
        }

        2 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.internal.g_2?) != null
        }

        3 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?) != null
        }

        4 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?) != null
        }

        5 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2?) != null
        }

        // Only (false, null) gives false; a failed step that still has recovery info counts as
        // handled.
        6 -> {
            a.a_2.J(result)
            (state as Pair<Boolean, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2?>).let { (successful, skipRecoveryInfo) ->
                successful || skipRecoveryInfo != null
            }
        }

        7 -> {
            a.a_2.J(result)
            (state as Pair<Boolean, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?>).let { (successful, cacheInfo) ->
                successful || cacheInfo != null
            }
        }

        8 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0_2?) != null
        }

        9 -> {
            a.a_2.J(result)
            (state as Pair<Boolean, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0_2?>).let { (successful, staticResourceInfo) ->
                successful || staticResourceInfo != null
            }
        }

        10 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2?).let { uiEvent ->
                VastActivity.e
                // Only a c_2 event or exactly b_2.d gives true; null and every other event give
                // false.
                uiEvent is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2 ||
                    uiEvent == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d
            }
        }

        11 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2?).let { vastState ->
                val freezeReporterManager = when (vastState) {
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2 -> vastState.a
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v_2 -> vastState.a
                    else -> null
                }
                // Only u_2 and v_2 carry something to reset; other states, including null, reset
                // nothing.
                freezeReporterManager?.reset()
                Unit
            }
        }

        12 -> {
            a.a_2.J(result)
            (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?) != null
        }

        13 -> {
            a.a_2.J(result)
            state == m1_2.ShutDown
        }

        14 -> {
            a.a_2.J(result)
            androidx.work.impl.foreground.a_2.w(
                "Error failing to fetch the remote configs: ",
                state as String?,
                "SessionConfigFetcher"
            )
            Unit
        }

        else -> {
            // A null state is also not START, so it gives true.
            a.a_2.J(result)
            (state as yi.d1_2?) != yi.d1_2.START
        }
    }

    /**
     * The copy always has arity 2 and keeps switchId, so it runs the same body with the new value.
     */
    override fun create(
        value: Any?,
        completion: bi.a_2
    ): bi.a_2 = SuspendResultLambda(2, completion, switchId).also {
        it.state = value
    }
}
