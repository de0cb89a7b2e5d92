/*
 * Bundles many unrelated small actions behind one no-argument function: invoke switches on caseId,
 * casts first and second to the types that branch needs, and returns either a value or Unit. The
 * branches fill protobuf device and geo builders from advertising, carrier, location and targeting
 * data, format log messages, act on rendering controller objects, resume a coroutine continuation,
 * run a recording block and measure text width. The secondary constructors fix caseId to 21 or 4
 * and put their arguments in the slots those branches read. Values of the wrong type for a caseId
 * fail with ClassCastException when invoke runs, not at construction.
 */
package app.ads

import android.content.Context
import android.graphics.PointF
import android.location.Location
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.webkit.ConsoleMessage
import collection.IdentityArraySet
import event.NodeEvent
import focus.FocusRequest
import io.bidmachine.DeviceInfo
import io.bidmachine.TargetingParams
import io.bidmachine.a1_2
import io.bidmachine.b0_2
import io.bidmachine.f2_2
import io.bidmachine.i1_2
import io.bidmachine.iab.utils.k_2
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.rendering.internal.controller.y_2
import io.bidmachine.rendering.internal.view.n_2
import io.bidmachine.rendering.model.s0_2
import io.bidmachine.u_2
import io.bidmachine.util.p_2
import io.bidmachine.util.r_2
import java.io.File
import java.lang.ref.WeakReference
import java.text.BreakIterator
import java.util.Objects
import java.util.PriorityQueue
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import logging.MraidLogTags
import node.FocusStateChange
import node.NodeHandler
import recording.Recorder
import recording.RecordingFunction
import recording.RecordingScope
import runtime.ElementAction
import runtime.MutableValue
import text.CharSequenceIterator

// Runs one of several small actions, selected by caseId, on the two captured values.
class MultiActionLambda(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    /**
     * Selects case 21, which reads first's value as a RecordingFunction and runs its block with
     * second's current value.
     */
    constructor(
        first: MutableValue,
        second: MutableValue,
        scope: RecordingScope
    ) : this(21, first, second)

    /**
     * Selects case 4 with the arguments swapped, so the Context becomes first and the builder
     * second, matching the casts in that branch.
     */
    constructor(
        builder: com.explorestack.protobuf.adcom.Context.Device.Builder,
        context: Context
    ) : this(4, context, builder)

    override fun invoke(
    ): Any? {
        // Any caseId outside 0 to 23, negative ones included, falls to the else branch, which
        // expects a FocusRequest and a MutableValue.
        when (caseId) {
            0 -> {
                // Only builds the path filesDir/datastore/<name>.preferences_pb and does not
                // create the file; for example, the name settings gives
                // datastore/settings.preferences_pb.
                return File(
                    (first as Context).applicationContext.filesDir,
                    ("datastore/" + (second as PreferencesFile).name + ".preferences_pb")
                )
            }
            1 -> {
                val set = first as IdentityArraySet
                val action = second as ElementAction
                // Walks only the first size slots of values; a null slot within that range throws
                // instead of being skipped.
                var index = 0
                while (index < set.size) {
                    val element = set.values[index++]
                        ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                    action.act(element)
                }
                return Unit
            }
            2 -> {
                // The cache params map is formatted by r_2.a0 and appended after the actionValue
                // and a fixed label.
                return "${(first as u_2).b.actionValue}. Collected cache params: ${r_2.a0(second as Map<*, *>)}"
            }
            3 -> {
                (first as f2_2).n.b?.let { advertisingId ->
                    val builder = second as Device.Builder
                    // A blank id is skipped, so the builder keeps its earlier ifv, and a null
                    // value skips the whole block.
                    if ((!advertisingId.isBlank())) {
                        builder.setIfv(advertisingId)
                    }
                    emptyList<Any?>().filterIsInstance<io.bidmachine.util.conversion.b_2>()
                }
                return Unit
            }
            4 -> {
                val builder = second as com.explorestack.protobuf.adcom.Context.Device.Builder
                // The ifa comes from b0_2.a on the Context; lmt is true only when b0_2.d is
                // non-null and reports limited ad tracking, so a null d sets false.
                builder.setIfa(
                    b0_2.a(first as Context)
                )
                val advertisingData = b0_2.d
                builder.setLmt(advertisingData != null && advertisingData.isLimitAdTrackingEnabled)
                return Unit
            }
            5 -> {
                val builder = second as com.explorestack.protobuf.adcom.Context.Device.Builder
                val deviceInfo = first as DeviceInfo
                // MCCMNC and carrier are set independently, and each is skipped when it is null or
                // blank.
                deviceInfo.getPhoneMCCMNC()?.let { phoneMCCMNC ->
                    if ((!phoneMCCMNC.isBlank())) {
                        builder.setMccmnc(phoneMCCMNC)
                    }
                    emptyList<Any?>().filterIsInstance<io.bidmachine.util.conversion.b_2>()
                }
                deviceInfo.getPhoneCarrier()?.let { phoneCarrier ->
                    if ((!phoneCarrier.isBlank())) {
                        builder.setCarrier(phoneCarrier)
                    }
                    emptyList<Any?>().filterIsInstance<io.bidmachine.util.conversion.b_2>()
                }
                return Unit
            }
            6 -> {
                val distribution = first as k_2
                val point = second as PointF
                return "SimulateClick: distribution=$distribution, normalized=(${point.x}, ${point.y})"
            }
            7 -> {
                val message = second as ConsoleMessage
                val location = (first as String?).takeUnless(
                    { sourceId ->
                        sourceId.isNullOrEmpty()
                    }
                )?.let { sourceId -> " at " + sourceId } ?: ""
                return message.message() + location + ":" + message.lineNumber()
            }
            8 -> {
                ((first as a1_2).invoke() as Location?)?.let { location ->
                    val builder = second as com.explorestack.protobuf.adcom.Context.Geo.Builder
                    // Coordinates are narrowed to Float and accuracy is truncated to Int, so 12.7
                    // m becomes 12; nothing is set when the invocation returns null.
                    builder.setLat(location.latitude.toFloat())
                    builder.setLon(location.longitude.toFloat())
                    builder.setAccur(location.accuracy.toInt())
                    builder.setLastfix(location.time)
                }
                return Unit
            }
            9 -> {
                val builder = second as com.explorestack.protobuf.adcom.Context.Geo.Builder
                val data = first as TargetingParams.Data
                // City, zip and coordinates are each optional and only non-null ones reach the
                // builder; deviceLocation supplies lat and lon but not accuracy or time.
                data.city?.let { city ->
                    builder.setCity(city)
                }
                data.zip?.let { zip ->
                    builder.setZip(zip)
                }
                data.deviceLocation?.let { deviceLocation ->
                    builder.setLat(deviceLocation.latitude.toFloat())
                    builder.setLon(deviceLocation.longitude.toFloat())
                }
                return Unit
            }
            10 -> {
                val controller = first as y_2
                // Calls o(true), logs through phaseController.c, removes the controller from
                // phaseController.f and then passes it to e, so f no longer holds it when e runs.
                controller.o(true)
                val phaseController = second as io.bidmachine.rendering.internal.controller.d_2
                MraidLogTags.log(
                    phaseController.c, "removeAndDestroyAdPhaseController (%s)", false, *arrayOf<Any?>(
                        controller
                    )
                )
                phaseController.f.remove(controller)
                phaseController.e(controller)
                return Unit
            }
            // If the weak reference in b.a still holds the view, the view gets an e_2 carrying the
            // timeout message and is then passed to h_2.c; the callback in second runs in every
            // case.
            11 -> {
                ((first as io.bidmachine.rendering.internal.controller.d_2).b.a.get() as io.bidmachine.rendering.ad.view.h_2?)?.let { adRootView ->
                    adRootView.d(
                        io.bidmachine.util.e_2("Ad loading timeout after display")
                    )
                    io.bidmachine.rendering.ad.view.h_2.c(adRootView)
                }
                (second as io.bidmachine.rendering.internal.event.d_2).invoke()
                return Unit
            }
            12 -> {
                val placeholder = first as n_2
                // o(true) on placeholder.b runs unconditionally, while the log and the p_2.a call
                // with a c_2 built from the placeholder and 0 run only while the weak reference
                // still holds the container.
                placeholder.b.o(true)
                ((second as io.bidmachine.rendering.internal.controller.d_2).b.a.get() as io.bidmachine.rendering.ad.view.h_2?)?.let { adContainer ->
                    MraidLogTags.log(
                        adContainer.b, "removePlaceholder (%s)", false, placeholder
                    )
                    p_2.a(io.bidmachine.rendering.ad.view.c_2(placeholder, 0))
                }
                return Unit
            }
            13 -> {
                val controller = first as y_2
                // Objects.requireNonNull makes this throw a NullPointerException when controller.e
                // is null, instead of passing null on.
                return io.bidmachine.rendering.internal.p_2(
                    controller.a, Objects.requireNonNull(
                        controller.e
                    ), (controller.f.value as io.bidmachine.rendering.d_2), second as io.bidmachine.rendering.model.d_2
                )
            }
            // The view is held weakly, so r_2.W is skipped once it has been collected; the
            // callback in second runs regardless.
            14 -> {
                ((first as WeakReference<*>).get() as View?)?.let { view ->
                    r_2.W(view)
                }
                (second as () -> Any?).invoke()
                return Unit
            }
            15 -> {
                // Reads element when invoked, so the text shows whatever the ObjectRef holds at
                // that moment.
                return "target - " + (first as String?) + ", lockVisibility - " + (second as Ref.ObjectRef<*>).element
            }
            16 -> {
                (first as androidx.compose.ui.platform.z_2).invoke(second as s0_2)
                return Unit
            }
            // Resumes the suspended caller with second, which may be null, as a successful result.
            17 -> {
                (first as CancellableContinuation<View?>).resumeWith(Result.success(second as View?))
                return Unit
            }
            18 -> {
                return "Hold media file " + (first as File).name + ", holder: " + second
            }
            19 -> {
                // String concatenation turns a null second into the text null.
                return "Download failed (" + (first as io.bidmachine.util.network.a_2).a.message + "): " + (second as String?)
            }
            20 -> {
                val target = first as FocusStateChange
                val event = second as NodeEvent
                // Only slot 0 of handles is checked: when it is null the event is registered
                // through addHandle, otherwise that handler receives it.
                val handler = target.handles[0] as NodeHandler?
                if (handler == null) {
                    target.addHandle(event)
                } else {
                    handler.handle(event)
                }
                return Unit
            }
            21 -> {
                val value = (first as MutableValue).value
                val state = second as MutableValue
                // A fresh Recorder is created on each call, and the block's result becomes the
                // lambda's return value.
                return (value as RecordingFunction).block.invoke(
                    Recorder(), state.value
                )
            }
            22 -> {
                val content = first as CharSequence
                val paint = second as TextPaint
                // Measures the widest of the ten longest segments between line-break opportunities.
                return BreakIterator.getLineInstance(paint.textLocale)
                    .apply { setText(CharSequenceIterator(content, content.length)) }
                    .let { breakIterator ->
                        val queue = PriorityQueue<Pair<Int, Int>>(10, i1_2(29))
                        // For the text ab cd, the line breaks come at 3 and 5, giving the
                        // intervals (0,3) and (3,5); next returns -1 when no boundary remains,
                        // which ends the loop.
                        var lineStart = 0
                        var end = breakIterator.next()
                        while ((end != -1)) {
                            // Up to ten intervals are kept; once the queue is full, a new segment
                            // replaces the head chosen by comparator i1_2(29) only when it is
                            // strictly longer.
                            if (queue.size < 10) {
                                queue.add(Pair(lineStart, end))
                            } else {
                                queue.peek()?.let { highestPriorityInterval ->
                                    val highestPriorityLength = (highestPriorityInterval.second - highestPriorityInterval.first)
                                    if ((highestPriorityLength < (end - lineStart))) {
                                        queue.poll()
                                        queue.add(Pair(lineStart, end))
                                    }
                                }
                            }
                            lineStart = end
                            end = breakIterator.next()
                        }
                        // Only the kept segments are measured with Layout.getDesiredWidth; the
                        // result stays 0f when no segment was kept.
                        var maxWidth = 0f
                        queue.forEach { interval ->
                            maxWidth = max(
                                maxWidth, Layout.getDesiredWidth(
                                    content, interval.first, interval.second, paint
                                )
                            )
                        }
                        maxWidth
                    }
            }
            23 -> {
                // Short-circuits, so second's callback runs only when first's value is false.
                return if (((first as MutableValue).value as Boolean)) {
                    true
                } else {
                    (second as io.bidmachine.util.viewabilitytracker.b_2).invoke() as Boolean
                }
            }
            else -> {
                (first as FocusRequest).request()
                // Focus is requested before second is read, so the result is its value after
                // request returns.
                return (second as MutableValue).value as Boolean
            }
        }
    }
}
