package app.graphics

/** Holds an offset. */
class OffsetHolder(@JvmField val offset: Long)
