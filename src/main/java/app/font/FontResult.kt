package app.font

/** A font resolved; [cacheable] when it may be kept. */
class FontResult(@JvmField val value: Any?, @JvmField val cacheable: Boolean = true)
