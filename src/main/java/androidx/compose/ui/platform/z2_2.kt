/*
 * Adapts one flow-collector type to many targets: the int a, fixed at construction, picks how b is
 * cast and updated with each emitted value. The suspending emit hands its continuation to the
 * two-argument emit, so branches 1 and 4, which call suspending code, can return
 * COROUTINE_SUSPENDED and keep the collector suspended, while the others finish at once and return
 * Unit or null. Values and targets are cast without checks, so a value or target of the wrong type
 * throws ClassCastException. Branch 10 swaps the child view of a container as ad states arrive.
 */
package androidx.compose.ui.platform

import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.widget.FrameLayout
import com.gamehost.app.R
import java.util.Objects
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is selected by [a]; [b] is the object it updates.
 */
class z2_2(@JvmField val b: Any, @JvmField val a: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The raw continuation is passed through; if the branch returns COROUTINE_SUSPENDED the
        // caller stays suspended until it is resumed, otherwise the branch's result is returned at
        // once.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, it) }
    }


    @JvmName("emitWith")
    fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val target = b
        // Any a outside 0 to 11 falls to the else branch.
        return when (a) {
            0 -> {
                // Any Number is accepted and narrowed to Float.
                val floatValue = (value as Number).toFloat()
                (target as t1_2).a.setValue(floatValue)
                Unit
            }
            1 -> {
                val owner = target as b3.g0_2
                // g0_2.e is called unless owner.h.x() already returns an r0_2; a suspension marker
                // is passed up unchanged and any other result becomes Unit.
                var result: Any?
                if (owner.h.x() !is b3.r0_2) {
                    result = b3.g0_2.e(owner, true, continuation)
                    if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        result = Unit
                    }
                } else {
                    result = Unit
                }
                result
            }
            2 -> {
                // d_2, a_2 and i add the interaction itself; e_2, b_2, j_2 and h_2 remove the
                // interaction held in their field a; any other type leaves the collection
                // unchanged.
                val interaction = value as v.f_2
                val interactions = target as o0.r_2
                if (interaction is v.d_2) {
                    interactions.add(interaction)
                } else if (interaction is v.e_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is v.a_2) {
                    interactions.add(interaction)
                } else if (interaction is v.b_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is v.i) {
                    interactions.add(interaction)
                } else if (interaction is v.j_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is v.h_2) {
                    interactions.remove(interaction.a)
                }
                Unit
            }
            3 -> {
                (target as com.moloco.sdk.internal.publisher.z0_2).x.c()
                Unit
            }
            4 -> {
                // The value is unwrapped and rewrapped in a new a0_2 before being forwarded to
                // d.c.
                val raw = (value as xh.a0_2).a
                val result = (target as xi.q_2).d.c(continuation, xh.a0_2(raw))
                if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else result
            }
            5 -> {
                val adShowListener =
                    (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2).adShowListener
                // Nothing happens while no listener is set.
                adShowListener?.c()
                Unit
            }
            6 -> {
                (target as com.moloco.sdk.internal.publisher.k1_2).c()
                Unit
            }
            // Branches 7 and 9 both store the emitted Boolean into a MutableStateFlow.
            7 -> {
                (target as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = value as Boolean
                Unit
            }
            8 -> {
                // True shows the frame; false hides it.
                val visible = value as Boolean
                val frameView =
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameView
                if (visible) {
                    // A cached frame is shown at once. Otherwise isCapturing ensures the load is launched
                    // at most once, and only if job is set.
                    val frame = frameView.capturedFrame
                    if (frame != null) {
                        frameView.setImageBitmap(frame)
                        frameView.visibility = View.VISIBLE
                    } else if (!frameView.isCapturing) {
                        val scope = frameView.job
                        if (scope != null) {
                            // Load the frame once; the view is shown when it arrives.
                            frameView.isCapturing = true
                            scope.launch(
                                block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameTask(
                                    frameView,
                                    null,
                                    1
                                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            )
                        }
                    }
                } else {
                    // INVISIBLE hides the frame while keeping its layout space.
                    frameView.visibility = View.INVISIBLE
                }
                Unit
            }
            9 -> {
                val flag = value as Boolean
                (target as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = flag
                Unit
            }
            10 -> {
                val state = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState?
                val container = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.q_2
                // Emitting the state already shown does nothing, so the view is not rebuilt.
                if (container.m != state) {
                    val view: View?
                    if (state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebViewAdState) {
                        // A web view state gets its view from the container's factory, with two
                        // p_2 callbacks bound to the container and a button margin.
                        val factory = container.f
                        view = factory.invoke(
                            container.context,
                            container.b,
                            container.c,
                            container.j,
                            container.d,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.p_2(container, 0),
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.p_2(container, 1),
                            container.g,
                            unit.Dimension(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewAdComposables.buttonMargin),
                            true
                        ) as View
                    } else if (state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ImageAdState) {
                        // An image state wraps its image in a view built by g_2 from the
                        // container's context.
                        view = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g_2(
                            Objects.requireNonNull(container.context),
                            state.image,
                            null,
                            null
                        )
                    } else {
                        // Empty, pending and null states mean no view; any other state calls
                        // j_2.b() and returns null, leaving m and the shown view unchanged.
                        if (state !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.EmptyAdState &&
                            state !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.PendingAdState &&
                            state != null
                        ) {
                            io.bidmachine.core.j_2.b()
                            return null
                        }
                        view = null
                    }
                    // The state is recorded before the swap, so the next identical emission is
                    // skipped.
                    container.m = state
                    // Views are compared by identity; e.g. going from pending to empty keeps the
                    // view null, so no transition runs.
                    if (container.l !== view) {
                        // Cross-fade from the previous view to the new one.
                        val duration = container.resources
                            .getInteger(R.integer.moloco_vast_renderer_crossfade_duration_ms).toLong()
                        val transition: Transition = Fade()
                        transition.duration = duration
                        // beginDelayedTransition runs before the children change so the fade
                        // captures the old layout and animates to the new one.
                        TransitionManager.beginDelayedTransition(container, transition)
                        val previous = container.l
                        if (previous != null) {
                            container.removeView(previous)
                        }
                        container.l = null
                        if (view != null) {
                            // The new view fills the container and is inserted at n's index,
                            // placing it before n in child order; if n is not a child, index -1
                            // appends it.
                            container.addView(
                                view,
                                container.indexOfChild(container.n),
                                FrameLayout.LayoutParams(-1, -1)
                            )
                            container.l = view
                        }
                    }
                }
                Unit
            }
            11 -> {
                (target as je.e0_2).c.set(value as je.s_2)
                Unit
            }
            else -> {
                // Every remaining a writes the emitted Boolean into a MutableStateValue.
                val flag = value as Boolean
                (target as compose.runtime.MutableStateValue).setValue(flag)
                Unit
            }
        }
    }
}
