package input

import graphics.BitmapBrush

/** How a shape is painted. */
enum class DrawMode { Fill, Stroke }

/** A drawing area: its packed size, and drawing a brush's image at a packed offset. */
interface KeyEvent2 {
    fun size(): Long

    fun drawImage(brush: BitmapBrush, offset: Long, mode: DrawMode)
}
