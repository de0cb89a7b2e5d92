package layout

/** The font loading context: where a family's fonts load from. */
class Logger2(@JvmField val context: android.content.Context?)
