package input

import android.view.KeyEvent
import graphics.BitmapBrush

/** How a shape is painted. */
enum class DrawMode { Fill, Stroke }

/**
 * A key event as the focused element receives it ([nativeEvent]); as a drawing area (the shrunk
 * build's same name): its packed size, and drawing a brush's image at a packed offset.
 */
open class KeyEvent2(@JvmField val nativeEvent: KeyEvent?) {
    open fun size(): Long = 0L

    open fun drawImage(brush: BitmapBrush, offset: Long, mode: DrawMode) {}
}
