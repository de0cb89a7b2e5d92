/*
 * Gathers many small one-argument callbacks in one class: the kind fixed at construction picks the
 * body, and target and extra are the two values that body captured. Each body casts p1, target and
 * extra to its own types. The bodies cover semantics setup, cancellation, modifier and view-holder
 * updates, awaiter removal, recomposer shutdown, touch dispatch, string shortening, font loading
 * and caching, placement, future completion and insets listener registration. Several bodies add
 * something to a collection and return a k0_2 value built from a tag number and the same target
 * and extra.
 */
package app.ui.callbacks

import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.MediatorLiveData
import androidx.room.i
import app.ads.MultiActionLambda
import app.animation.AnimChild
import app.animation.AnimEntry
import app.animation.AnimState
import app.animation.AnimTransition
import app.animation.AnimValue
import app.arch.MapperHolder
import app.collections.ObjectSet
import app.coroutines.DeferredValue
import app.coroutines.PendingContinuation
import app.coroutines.WorkJob
import app.drawscope.FocusHelper
import app.errors.ErrorChains
import app.focus.FocusHandle
import app.focus.FocusStatus
import app.font.FontRequest
import app.font.FontResolver
import app.font.FontResult
import app.font.GraphicsContext
import app.font.SystemFamily
import app.font.Weight
import app.futures.Completer
import app.graphics.LayerBlock
import app.graphics.OffsetHolder
import app.graphics.PaintBrush
import app.graphics.ShapePath
import app.input.TouchDispatch
import app.input.TouchInterceptor
import app.insets.InsetsHolder
import app.layout.CacheHolder
import app.layout.LayoutDrawScope
import app.layout.LayoutElement
import app.modifier.StackingModifier
import app.modifier.UiModifier
import app.modifier.then
import app.placement.InstrumentationHelper
import app.placement.PlaceableItem
import app.registry.ItemRegistry
import app.registry.RegistryItem
import app.runtime.CallbackHolder
import app.runtime.ComposeHost
import app.runtime.DerivedValue
import app.runtime.FrameAwaiter
import app.runtime.FrameClock
import compose.runtime.MutableStateValue
import app.runtime.RecomposeLoop
import compose.runtime.RecomposerState
import app.semantics.NodeActions
import app.semantics.NodeEvent
import app.semantics.NodeEvent2
import app.semantics.NodeEventDispatcher
import app.semantics.NodeProperties
import app.semantics.PanelState
import app.snapshot.SnapshotObject
import app.strings.Rect2
import app.sync.LockObject
import app.textlayout.AnnotatedText
import app.typeface.FontLoader
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.mraid.MraidAdView
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import okio.a_2

class RunnableTask(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A kind paired with the wrong argument types fails with ClassCastException at the first cast.
     * Any kind not listed, negatives included, reaches the final ItemRegistry branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // kind selects which captured callback body runs
        when (kind) {
            0 -> {
                val updated = p1 as NodeEventDispatcher
                val view1 = target as AnnotatedText
                // Publishes the text as a one-element list plus a layout-result action. The action
                // is a kind-0 GuardedLambda over the captured holder, so calling it with a list
                // appends the current layout result and answers whether one existed.
                updated.put(
                    NodeProperties.text,
                    listOf(view1)
                )
                updated.put(
                    NodeActions.layoutResult,
                    NodeEvent2(
                        null,
                        GuardedLambda(extra as SyncLock, 0)
                    )
                )
                return Unit
            }
            1 -> {
                val event = target as MediatorLiveData<Any?>
                // p1 goes through the captured mapper first, and only the mapped value reaches
                // event.h.
                val result = (extra as MapperHolder).apply(p1)
                event.setValue(result)
                return Unit
            }
            2 -> {
                val verifyCode = target as CancellationSignal
                val bounds = extra as WorkJob
                // p1 is ignored; the signal is cancelled before the job, and the job receives a
                // null cause.
                verifyCode.cancel()
                bounds.cancel(null)
                return Unit
            }
            3 -> {
                val composable = target as LayoutElement
                val layer = p1 as UiModifier
                // p1 comes first in the combination and extra is appended to it; the element's
                // previous modifier is replaced, not extended.
                composable.updateModifier(
                    layer.then(extra as UiModifier)
                )
                return Unit
            }
            4 -> {
                val group = p1 as AndroidComposeView
                val amp = target as ViewHolder
                val index = group.`getAndroidViewsHandler$ui_release`()
                val panel = amp
                // The holder leaves the handler's view tree and both maps: the layout node removed
                // from holderToLayoutNode is then passed to remove on layoutNodeToHolder, so
                // neither map keeps the pair.
                index.removeView(panel)
                val layoutNodeToHolder = index.layoutNodeToHolder
                val metric = index.holderToLayoutNode.remove(panel)
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(metric)
                panel.importantForAccessibility = 0
                (extra as Ref.ObjectRef<Any?>).element = amp.view
                amp.`setView$ui_release`(null)
                return Unit
            }
            5 -> {
                val data = target as FrameClock
                val reference = data.lock
                val result = extra as Ref.ObjectRef<*>
                // Removal happens inside synchronized(data.lock). When extra holds null, an
                // uninitialized-property exception for awaiter is thrown before anything is
                // removed.
                synchronized(reference) {
                    val values = data.awaiters
                    val panel = result.element
                    if (panel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter")
                    }
                    values.remove(panel as FrameAwaiter)
                }
                return Unit
            }
            6 -> {
                val insert = target as DerivedValue
                // Acts as a read observer. A derived value that reads itself is reported through
                // a_2.p and yields null. Reads of other snapshot objects are collected in the
                // captured set, where repeated reads collapse to one entry. Values that are not
                // snapshot objects are ignored.
                if (p1 === insert) {
                    a_2.p("A derived state calculation cannot read itself")
                    return null
                }
                if (p1 is SnapshotObject) {
                    val baseline = extra as HashSet<Any?>
                    baseline.add(p1)
                }
                return Unit
            }
            7 -> {
                val slot = target as i
                val fiber = slot.b
                val continuation = extra as PendingContinuation
                // The continuation is removed from slot.c only while synchronized on slot.b; if it
                // is absent, remove leaves the list unchanged.
                synchronized(fiber!!) {
                    (slot.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            8 -> {
                var consumer = p1 as Throwable?
                val coder = target as RecomposeLoop
                val left = coder.stateLock
                val pivot = extra as Throwable?
                synchronized(left) {
                    if (pivot != null) {
                        if (consumer != null) {
                            if (consumer is CancellationException) {
                                consumer = null
                            }
                            if (consumer != null) {
                                ErrorChains.addSuppressed(pivot, consumer!!)
                            }
                        }
                    }
                    coder.closeCause = pivot
                    coder.stateFlow.updateState(null, RecomposerState.ShutDown)
                }
                return Unit
            }
            9 -> {
                val height = p1 as Any
                val drawn = target as ComposeHost
                // Every read is recorded on the host, and the optional set also collects it; a
                // null set is skipped, and a null p1 fails the cast.
                drawn.recordRead(height)
                val appended = extra as ObjectSet?
                appended?.add(height)
                return Unit
            }
            10 -> {
                val input = p1 as MotionEvent
                val capture = extra as TouchInterceptor
                // actionMasked 0 is ACTION_DOWN. Only the down event's Boolean answer sets the
                // dispatch state: 2 when the handler returns true, 3 otherwise. Later events still
                // reach the handler, but their results are discarded, so the state keeps
                // reflecting the down event. An unset handler raises an uninitialized-property
                // exception for onTouchEvent.
                if (input.actionMasked == 0) {
                    val photo = target as TouchDispatch
                    val name = capture.onTouchEvent
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                    }
                    photo.state = if (name!!.invoke(input) as Boolean) 2 else 3
                } else {
                    val name = capture.onTouchEvent
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                    }
                    name!!.invoke(input)
                }
                return Unit
            }
            11 -> {
                val findings = p1 as AdProcessCallback
                // p1 is the receiver; the captured values are passed in target, extra order.
                findings.processClickVerified(
                    target as io.bidmachine.util.o_2,
                    extra as io.bidmachine.rendering.model.q_2
                )
                return Unit
            }
            12 -> {
                val pos = p1 as String
                val part = target as MraidAdView
                // The view passes itself, p1 and the captured Point (none from DispatchRunnable case 23), in that order.
                part.f.a(part, pos, extra as Point?)
                return Unit
            }
            13 -> {
                val count = (p1 as Number).toInt()
                val tail = extra as String
                val head = target as String
                // A count of 0 yields an empty string before any length check. Below the value
                // from Rect2.combinedLength, head goes through a0_2.C and a0_2.D with count capped
                // at head.length, so 50 on a 10-character head acts as 10. Otherwise the result of
                // e_2.i(tail, ":", head) is returned.
                if (count == 0) return ""
                return if (count < Rect2.combinedLength(head.length, 1, tail)) {
                    val trimmed = head.trim().toString()
                    trimmed.take(count.coerceAtMost(head.length)).trim().toString()
                } else {
                    com.mbridge.msdk.advanced.manager.e_2.i(tail, ":", head)
                }
            }
            14 -> {
                val node1 = target as View
                val instance = extra as io.bidmachine.util.t_2
                // p1 is ignored; only the captured listener is detached from the captured view.
                node1.removeOnLayoutChangeListener(instance)
                return Unit
            }
            15 -> {
                // p1 is ignored; the placeable goes at offset 0, 0, with zIndex read from the
                // modifier at invoke time.
                InstrumentationHelper.place(
                    target as PlaceableItem,
                    0,
                    0,
                    (extra as StackingModifier).zIndex
                )
                return Unit
            }
            16 -> {
                val grok = target as AnimTransition
                val crane = extra as AnimEntry
                // Branches 16 to 19, 28 and the default each return a k0_2 built from their own
                // tag, 1 to 6, plus the same target and extra. The returned value therefore
                // carries both the branch and the pair it handled.
                grok.entries.add(crane)
                // active is set only after the add, so the entry is already in entries when active
                // becomes true.
                grok.active.value = true
                return androidx.compose.ui.platform.k0_2(1, grok, crane)
            }
            17 -> {
                val shape = target as AnimState
                val leaf = extra as AnimState
                // Adds leaf to shape's children before building the tag-2 value.
                shape.children.add(leaf)
                return androidx.compose.ui.platform.k0_2(2, shape, leaf)
            }
            18 -> {
                val pixel = target as AnimState
                val head = extra as AnimChild
                // Nothing is added here; only the tag-3 value is built around the captured pair.
                return androidx.compose.ui.platform.k0_2(3, pixel, head)
            }
            19 -> {
                val face = target as AnimState
                val cat = extra as AnimValue
                // Adds the value to the state's values before building the tag-4 value.
                face.values.add(cat)
                return androidx.compose.ui.platform.k0_2(4, face, cat)
            }
            20 -> {
                val cell = p1 as LayoutDrawScope
                // Content is drawn first, so the captured path is painted over it with the
                // captured brush.
                cell.drawContent()
                FocusHelper.drawPath(cell, target as ShapePath, extra as PaintBrush, 0F, null, 60)
                return Unit
            }
            21 -> {
                val pack = p1 as NodeEvent
                val void = target as MutableStateValue
                // The focused property takes the state's current value, which must be a Boolean or
                // the cast fails. The requestFocus action is a kind-24 MultiActionLambda that
                // captures the focus handle and the same state, registered with a null label.
                val flag = void.value as Boolean
                PanelState.focusedDelegate.setValue(
                    pack,
                    PanelState.properties[4],
                    flag
                )
                val arrived = MultiActionLambda(24, extra as FocusHandle, void)
                val shift = pack as NodeEventDispatcher
                shift.put(
                    NodeActions.requestFocus,
                    NodeEvent2(
                        null,
                        arrived
                    )
                )
                return Unit
            }
            22 -> {
                val doc = p1 as FocusStatus
                val given = target as MutableStateValue
                // Only a changed status is processed. The state is written before the callback
                // runs, so the callback sees the new value in the state. Repeating the same status
                // triggers nothing.
                if (given.value != doc) {
                    given.value = doc
                    val paper = extra as CallbackHolder
                    paper.invoke(doc)
                }
                return Unit
            }
            23 -> {
                val issue = p1 as Throwable?
                val deferredResult = target as Completer
                // Turns a completion cause into a future outcome: null sets the value from
                // completedValue(), CancellationException calls cancel(true), and any other
                // Throwable becomes setException. attemptedSetting is set on every path. tag,
                // future and cancellationFuture are cleared only when the delegate accepts the
                // outcome. If future is already null, only attemptedSetting changes.
                if (issue == null) {
                    val result = (extra as DeferredValue).completedValue()
                    deferredResult.attemptedSetting = true
                    val slot = deferredResult.future
                    if (slot != null && slot.delegate.set(result)) {
                        deferredResult.tag = null
                        deferredResult.future = null
                        deferredResult.cancellationFuture = null
                    }
                } else {
                    if (issue is CancellationException) {
                        deferredResult.attemptedSetting = true
                        val slot = deferredResult.future
                        if (slot != null && slot.delegate.cancel(true)) {
                            deferredResult.tag = null
                            deferredResult.future = null
                            deferredResult.cancellationFuture = null
                        }
                    } else {
                        val problem = issue
                        deferredResult.attemptedSetting = true
                        val slot = deferredResult.future
                        if (slot != null && slot.delegate.setException(problem)) {
                            deferredResult.tag = null
                            deferredResult.future = null
                            deferredResult.cancellationFuture = null
                        }
                    }
                }
                return Unit
            }
            24 -> {
                val observer = target as FontResolver
                val cursor = extra as FontRequest
                val loader = observer.platformAdapter.delegate as FontLoader
                val alpha = cursor.family
                val degree = cursor.style
                val blur = cursor.weight

                // Null and SystemFamily resolve to a platform default. With loader.kind 25,
                // FontLoader.create builds the typeface. Otherwise style 0 with Weight.normal
                // gives Typeface.DEFAULT, and any other combination goes through
                // Typeface.defaultFromStyle with the value b_2.p computes from weight and style.
                val typeface: FontResult? = if (alpha == null || alpha is SystemFamily) {
                    val moon = loader.kind
                    FontResult(
                        when (moon) {
                            25 -> FontLoader.create(null, blur, degree)
                            else -> if (degree == 0 && Intrinsics.areEqual(blur, Weight.normal)) {
                                Typeface.DEFAULT
                            } else {
                                Typeface.defaultFromStyle(io.bidmachine.media3.common.audio.b_2.p(blur, degree))
                            }
                        }
                    )
                } else if (alpha is GraphicsContext) {
                    val moon = loader.kind
                    FontResult(
                        when (moon) {
                            25 -> FontLoader.create(null, blur, degree)
                            else -> {
                                val weightClass = blur.value / 100
                                if (weightClass in 0..1) throw NullPointerException()
                                if (weightClass in 2..3) throw NullPointerException()
                                if (weightClass != 4) {
                                    if (weightClass == 5) throw NullPointerException()
                                    if ((6 > weightClass || weightClass >= 8) && weightClass in 8..10) {
                                        throw NullPointerException()
                                    }
                                }
                                throw NullPointerException()
                            }
                        }
                    )
                } else {
                    null
                }
                // Families that are neither system nor GraphicsContext give null, which is
                // reported through a_2.p and returned as null.
                if (typeface == null) {
                    a_2.p("Could not load font")
                    return null
                }
                return typeface
            }
            25 -> {
                val result = p1 as FontResult
                val holder = target as CacheHolder
                val lock = holder.lock as LockObject
                val request = extra as FontRequest
                // Under holder.lock, result.cacheable alone decides the call: cache.c with the
                // request and result when cacheable, cache.d with only the request otherwise. Only
                // cacheable results are ever passed to the cache.
                synchronized(lock) {
                    val cacheable = result.cacheable
                    val cache = holder.cache as androidx.emoji2.text.o_2
                    if (cacheable) {
                        cache.c(request, result)
                    } else {
                        cache.d(request)
                    }
                }
                return Unit
            }
            26 -> {
                val index = p1 as InstrumentationHelper
                val entry = extra as OffsetHolder

                // p1 is the placement scope. entry.offset is read on each call rather than at
                // construction, so a changed offset moves the placeable at the next placement.
                InstrumentationHelper.placeAt(
                    index,
                    target as PlaceableItem,
                    entry.offset
                )
                return Unit
            }
            27 -> {
                val item = p1 as InstrumentationHelper
                val notifier = extra as LayerBlock
                // Same as kind 26, except the position comes from the LayerBlock and is likewise
                // read per call.
                InstrumentationHelper.placeAt(
                    item,
                    target as PlaceableItem,
                    notifier.position
                )
                return Unit
            }
            28 -> {
                val view = target as InsetsHolder
                val obj = extra as View
                val listener = view.insetsListener
                // Listeners are attached only for the first holder user
                if (view.accessCount == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(obj, listener)
                    if (obj.isAttachedToWindow) {
                        obj.requestApplyInsets()
                    }
                    obj.addOnAttachStateChangeListener(listener)
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewCompat.setWindowInsetsAnimationCallback(obj, listener)
                    }
                }
                view.accessCount++
                return androidx.compose.ui.platform.k0_2(5, view, obj)
            }
            else -> {
                val value = target as ItemRegistry
                val composer = extra as RegistryItem
                // Reached by every unmatched kind; adds the item to the registry before building
                // the tag-6 value.
                value.items.add(composer)
                return androidx.compose.ui.platform.k0_2(6, value, composer)
            }
        }
    }
}
