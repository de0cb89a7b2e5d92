package text

/** A name as events carry it: trimmed, lower case. */
object TextNormalizer {
    @JvmStatic
    fun normalize(value: String): String = value.trim().lowercase()
}
