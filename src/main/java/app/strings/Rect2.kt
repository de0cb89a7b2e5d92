package app.strings

/** Text lengths. */
object Rect2 {
    /** The length of a head of [headLength] joined to [tail] by [separatorLength] characters. */
    @JvmStatic
    fun combinedLength(headLength: Int, separatorLength: Int, tail: String): Int = headLength + separatorLength + tail.length
}
