package mraid

import android.graphics.Rect

/** The MRAID geometry sent to the creative: screen, max size, current and default positions. */
class PositionState(
    @JvmField val screen: Rect,
    @JvmField val maxSize: Rect,
    @JvmField val currentPosition: Rect,
    @JvmField val defaultPosition: Rect,
)
