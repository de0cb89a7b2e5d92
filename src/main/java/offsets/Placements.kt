package offsets

/** An offset modifier: (x, y) in dp, mirrored in right-to-left layout when [rtlAware]. */
class OffsetPlacement(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** A shift of a child by (x, y) dp, mirrored in right-to-left layout when [rtlAware]. */
class ShiftPlacement(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** A padding modifier with its [insets]. */
class PaddingPlacement(@JvmField val insets: Any)

/** Fixed insets in dp. */
class FixedInsets(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
