/*
 * Reads the text layout result held by holder.textState, and kind decides whether to report it or
 * draw it. Kind 0 expects a mutable list, appends the current result to it, and returns whether a
 * result existed. Any other kind expects a draw scope. It paints the laid-out paragraph onto that
 * scope's canvas with the span style's foreground color, decoration and shadow. When the text
 * overflows and overflow clipping is requested, it clips the drawing to the laid-out size.
 */
package app.ui.callbacks

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.datastore.preferences.protobuf.o1_2
import app.drawscope.FocusHelper
import app.geometry.Offsets
import app.textlayout.LayoutResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2
import kotlin.jvm.internal.Lambda

class GuardedLambda(
    val holder: SyncLock,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as MutableList<Any?>
            val ver1 = holder.textState.d as LayoutResult?
            if (ver1 != null) {
                list.add(ver1)
                return true
            }
            return false
        }

        val clipNode = p1 as FocusHelper
        val profiler = holder.textState
        // With no layout result yet, nothing is drawn and Unit is returned.
        val clipData = profiler.d as LayoutResult? ?: return Unit
        val mode = clipData.paragraph
        // state read
        (profiler.e as ParcelableSnapshotMutableState<*>).value
        val cmd = clipNode.drawContext().canvas()
        val node = clipData.size
        val surface = clipData.input
        // size packs width in the high 32 bits and height in the low 32; for example, (120 shl 32)
        // or 40 gives x = 120f and y = 40.
        val x = (node shr 32).toInt().toFloat()
        val y = (node and 0xFFFFFFFFL).toInt()
        // Clip only when the laid-out text overflows its bounds and overflow clipping is requested
        val isOverlay = (x < mode.width || mode.exceededMaxLines || y < mode.height) && surface.overflow == 1
        if (isOverlay) {
            val rect = o1_2.d(Offsets.origin, e_2.b(x, y.toFloat()))
            cmd.save()
            cmd.clipRect(1, rect.left, rect.top, rect.right, rect.bottom)
        }
        try {
            val newValue = surface.style
            val viewNode = newValue.spanStyle
            mode.paint(cmd, viewNode.foreground.color(), viewNode.decoration, viewNode.shadow)
        } finally {
            // restore runs in finally and only when save ran, so save and restore stay paired even
            // if paint throws.
            if (isOverlay) cmd.restore()
        }
        return Unit
    }
}
