package app.textlayout

import android.text.Layout
import app.drawscope.DrawCanvas

/** A text layout: the input it was laid out from, its paragraph and its size (width, height as ints in one long). */
class LayoutResult(@JvmField val input: LayoutInput, @JvmField val paragraph: Paragraph, @JvmField val size: Long)

/** The text and style laid out; overflow 1 clips the text to its bounds. */
class LayoutInput(@JvmField val text: CharSequence, @JvmField val style: TextStyle, @JvmField val overflow: Int)

class TextStyle(@JvmField val spanStyle: SpanStyle) : TextAppearance

/** Colour source, decoration (underline 1, line-through 2) and shadow of a text span. */
class SpanStyle(@JvmField val foreground: TextForeground, @JvmField val decoration: Int, @JvmField val shadow: TextShadow?)

/** A plain colour (ARGB). */
class TextForeground(private val argb: Int) {
    fun color(): Int = argb
}

class TextShadow(@JvmField val argb: Int, @JvmField val dx: Float, @JvmField val dy: Float, @JvmField val radius: Float)

/** A laid-out paragraph over an Android text layout. */
class Paragraph(@JvmField val layout: Layout, @JvmField val maxLines: Int) {
    val width: Float get() = layout.width.toFloat()
    val height: Float get() = layout.height.toFloat()
    val exceededMaxLines: Boolean get() = layout.lineCount > maxLines

    fun paint(canvas: DrawCanvas, color: Int, decoration: Int, shadow: TextShadow?) {
        val paint = layout.paint
        paint.color = color
        paint.isUnderlineText = decoration and 1 != 0
        paint.isStrikeThruText = decoration and 2 != 0
        if (shadow != null) paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.argb) else paint.clearShadowLayer()
        layout.draw(canvas.nativeCanvas)
    }
}
