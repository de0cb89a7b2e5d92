package app.font

/** A font asked for: family, style and weight. */
data class FontRequest(@JvmField val family: FontFamily?, @JvmField val style: Int, @JvmField val weight: Weight)
