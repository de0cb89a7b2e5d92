package app.graphics

/** A shape outline. */
class ShapePath(@JvmField val path: android.graphics.Path)
