package app.graphics

/** A brush to paint with. */
class PaintBrush(@JvmField val color: Int)
