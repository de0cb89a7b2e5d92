/*
 * Packs twelve unrelated one-argument callbacks into one Function1. The constructor stores up to
 * three captured values and a variant number, and invoke switches on that number, casts the
 * captures and the argument to the types that branch expects, then runs it. The branches close a
 * channel on failure, attach an embedded view to a layout node, register saved state, register a
 * back-press callback, update a graphics layer from state, step animations per frame, place
 * children with density rounding, and remove a pre-draw listener. A wrong pairing of variant,
 * captures and argument fails with ClassCastException at the first cast, so each instance must be
 * built with the captures its branch reads.
 */
package app.background

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.i0_2
import androidx.compose.ui.platform.q_2
import androidx.compose.ui.platform.z_2
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import animation.AnimatableValue
import animation.AnimationFrame
import animation.AnimationSupport
import animation.AnimationValueState
import animation.RepeatingTransition
import animation.TransitionAnim
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.Channel
import com.google.android.gms.internal.ads.ru
import graphics.GraphicsLayerProperties as LayerProperties
import graphics.OriginValue
import interop.DisposableEntry
import interop.EmbeddedViewHolder
import io.bidmachine.media3.common.audio.b_2
import io.bidmachine.rendering.internal.adform.a_2
import io.bidmachine.rendering.model.u_2
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import layout.PlaceScope
import layout.PlaceableItem
import node.LayoutTreeNode
import node.NodeMeasureScope
import node.SavedStateSource
import offsets.FixedInsets
import offsets.OffsetPlacement
import offsets.PaddingPlacement
import offsets.ShiftPlacement
import providers.StateProvider
import compose.runtime.StateValue as ReadableState
import saving.SaveableRegistry
import sizing.PreDrawWatcher
import sizing.ViewSizeWatcher
import units.Direction
import units.PixelDensity

/** Several one-argument callbacks sharing one class; [variant] selects which one runs. */
class MultiLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any value outside 0 to 10 falls to the last branch, which treats the captures as a size
        // watcher, a tree observer and a pre-draw listener.
        when (variant) {
            0 -> {
                // The first capture runs with the cause before the channel is closed, so it sees
                // the failure before any queued element is drained.
                val cause = p1 as Throwable
                (first as z_2).invoke(cause)
                // Closing with the cause stops new sends, while tryReceive still returns elements
                // that were buffered before the close.
                val channel = (second as ru).c as Channel<Any?>
                channel.close(cause)
                // Hand every element still queued to the undelivered-element handler
                var handled: Unit?
                do {
                    val element = channel.tryReceive().getOrNull()
                    // tryReceive fails once the buffer is empty, and getOrNull turns that failure
                    // into null, which ends the loop; each non-null element goes to the third
                    // capture together with the cause.
                    handled = if (element != null) {
                        (third as Function2<Any?, Throwable, Any?>).invoke(element, cause)
                        Unit
                    } else {
                        null
                    }
                } while (handled != null)
                return Unit
            }

            1 -> {
                val owner = p1 as AndroidComposeView
                val holder = first as EmbeddedViewHolder
                val view = owner as? AndroidComposeView
                if (view != null) {
                    val layoutNode = second as LayoutTreeNode
                    // The holder-to-node map is filled before addView and the node-to-holder map
                    // after it, so lookups work in both directions once this branch returns.
                    view.androidViewsHandler.holderToLayoutNode[holder] = layoutNode
                    view.androidViewsHandler.addView(holder)
                    view.androidViewsHandler.layoutNodeToHolder[layoutNode] = holder
                    // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the holder is
                    // exposed to accessibility services, and a delegate built from the node and
                    // the view is installed on it.
                    holder.importantForAccessibility = 1
                    ViewCompat.setAccessibilityDelegate(holder, q_2(layoutNode, view, view))
                }
                // A null element in the third capture leaves the holder's current view unchanged;
                // otherwise that view is assigned to the holder after the attach step above.
                val pendingView = (third as Ref.ObjectRef<*>).element
                if (pendingView != null) {
                    holder.view = pendingView as View
                }
                return Unit
            }

            2 -> {
                val provider = StateProvider(third as SavedStateSource, 6)
                // The third capture is wrapped in a provider and registered under the string key
                // from the second capture, and the registry's result comes back wrapped in a
                // DisposableEntry.
                val entry = (first as SaveableRegistry).register(second as String, provider)
                return DisposableEntry(entry, 0)
            }

            3 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as OnBackPressedCallback
                // Adding through a LifecycleOwner ties the callback to that lifecycle: the
                // dispatcher enables it only while the owner is started and removes it when the
                // owner is destroyed.
                dispatcher.addCallback(lifecycleOwner, callback)
                return i0_2(callback, 2)
            }

            4 -> {
                val view = p1 as View
                // The copy-on-write list allows other code to add or remove views while the helper
                // iterates over it.
                b_2.f(first as u_2, second as a_2, view, third as CopyOnWriteArrayList<View?>)
                return Unit
            }

            5 -> {
                val layer = p1 as LayerProperties
                layer.alpha = ((first as ReadableState).value as Number).toFloat()
                val scaleState = second as ReadableState
                // One state drives both scale axes, so the layer always scales uniformly; the
                // transform origin is stored as its packed value.
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = (scaleState.value as Number).toFloat()
                layer.transformOrigin = ((third as ReadableState).value as OriginValue).packedValue
                return Unit
            }

            6 -> {
                val frame = p1 as AnimationFrame
                val animatable = first as AnimatableValue
                // The frame's progress is copied into the animatable's internal state before the
                // frame value is checked.
                AnimationSupport.syncState(frame, animatable.internalState)
                val frameValue = frame.valueState
                val coerced = AnimatableValue.coerce(animatable, frameValue.value)
                // When coerce changes the value, for example returning 1.0 for a frame value of
                // 1.3, both states get 1.0, the frame stops running, its onUpdate runs and the
                // third capture is set to true; an unchanged value leaves everything as it is.
                if (coerced != frameValue.value) {
                    animatable.internalState.valueState.value = coerced
                    (second as AnimationValueState).valueState.value = coerced
                    frame.runningState.value = false
                    (frame.onUpdate as Function0<*>).invoke()
                    (third as Ref.BooleanRef).element = true
                }
                return Unit
            }

            7 -> {
                // p1 carries the frame time in nanoseconds and is read through Number, so any
                // boxed numeric type is accepted.
                val frameTimeNanos = (p1 as Number).toLong()
                val scope = third as CoroutineScope
                val scaleRef = second as Ref.FloatRef
                val transition = first as RepeatingTransition
                // Long.MIN_VALUE marks a transition that has not yet seen a frame.
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // Restart timing on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationSupport.durationScale(scope.coroutineContext)) {
                    // Rebasing the start time and flagging every animation for reset makes each
                    // one measure its start offset from the new base on the next pass.
                    transition.startTimeNanos = frameTimeNanos
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            (content[index] as TransitionAnim).needsReset = true
                        } while (++index < size)
                    }
                    // The scale is stored after the reset, so the next frame compares against it
                    // and does not restart again.
                    scaleRef.element = AnimationSupport.durationScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var index = 0
                        do {
                            val anim = content[index] as TransitionAnim
                            val target = anim.animation.targetValue
                            anim.valueState.value = target
                            // needsReset stays set, so each animation is re-timed once scaling
                            // resumes.
                            anim.needsReset = true
                        } while (++index < size)
                    }
                } else {
                    // Play time is the wall time since the start divided by the scale: with a
                    // scale of 2.0, 800 ms elapsed gives 400 ms of play time, so animations run at
                    // half speed.
                    val playTimeNanos = ((frameTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val size = animations.size
                    var finished: Boolean
                    if (size > 0) {
                        val content = animations.content
                        finished = true
                        var index = 0
                        do {
                            val anim = content[index] as TransitionAnim
                            // Finished animations are skipped and keep their last value.
                            if (!anim.isFinished) {
                                anim.status.activeState.value = false
                                if (anim.needsReset) {
                                    anim.needsReset = false
                                    // A reset animation starts at the current play time, so its
                                    // own elapsed time begins at zero: with play time at 400 ms,
                                    // elapsed is 0 now and 100 ms when play time reaches 500 ms.
                                    anim.startOffsetNanos = playTimeNanos
                                }
                                val elapsed = playTimeNanos - anim.startOffsetNanos
                                val current = anim.animation.valueAtNanos(elapsed)
                                anim.valueState.value = current
                                // The value for this elapsed time is written before the finished
                                // check, so the final frame still shows the end value.
                                anim.isFinished = elapsed >= anim.animation.durationNanos
                            }
                            if (!anim.isFinished) {
                                finished = false
                            }
                        } while (++index < size)
                    } else {
                        // With no animations, the transition counts as finished.
                        finished = true
                    }
                    val running = !finished
                    // runningState is updated only on this nonzero-scale path; the zero-scale path
                    // leaves it as it was.
                    transition.runningState.value = running
                }
                return Unit
            }

            8 -> {
                val scope = p1 as PlaceScope
                val density: PixelDensity = third as NodeMeasureScope
                val offset = first as OffsetPlacement
                val rtlAware = offset.rtlAware
                val y = offset.y
                val placeable = second as PlaceableItem
                val x = offset.x
                // Both coordinates are converted with the measure scope's roundToPx; rtlAware
                // selects placeRelative, and otherwise place is used with a z value of 0.
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, density.roundToPx(x), density.roundToPx(y))
                } else {
                    PlaceScope.place(placeable, density.roundToPx(x), density.roundToPx(y), 0f)
                }
                return Unit
            }

            9 -> {
                val scope = p1 as PlaceScope
                val density: PixelDensity = third as NodeMeasureScope
                // The placement is the same as in variant 8, with the offset read from a
                // ShiftPlacement.
                val offset = first as ShiftPlacement
                val rtlAware = offset.rtlAware
                val y = offset.y
                val placeable = second as PlaceableItem
                val x = offset.x
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, density.roundToPx(x), density.roundToPx(y))
                } else {
                    PlaceScope.place(placeable, density.roundToPx(x), density.roundToPx(y), 0f)
                }
                return Unit
            }

            10 -> {
                val placeable = first as PlaceableItem
                val measureScope = second as NodeMeasureScope
                val insets = (third as PaddingPlacement).insets
                val direction = measureScope.node.layoutDirection
                // The cast requires the padding's insets to be FixedInsets, and any other
                // implementation throws ClassCastException.
                val fixed = insets as FixedInsets
                // The horizontal inset depends on layout direction: with start 8 and end 16, x
                // comes from 8 in Ltr and from 16 otherwise, and each value is rounded to pixels.
                PlaceScope.place(
                    placeable,
                    measureScope.roundToPx(if (direction == Direction.Ltr) fixed.start else fixed.end),
                    measureScope.roundToPx(fixed.top),
                    0f
                )
                return Unit
            }

            else -> {
                val watcher = first as ViewSizeWatcher
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawWatcher
                // A ViewTreeObserver that is no longer alive throws when used, so the listener is
                // removed through the view's current observer instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    watcher.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
        }
    }
}
