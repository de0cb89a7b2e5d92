package app.graphics

/** A layer placed at [position]. */
class LayerBlock(@JvmField val position: Long)
