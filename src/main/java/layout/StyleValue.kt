package layout

/** A font style (0 normal, 1 italic). */
class StyleValue(@JvmField val value: Int)
