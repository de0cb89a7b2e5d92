package channels

/** A channel that takes notifications without waiting (a full channel drops them). */
fun interface ResultChannel {
    fun send(value: Any?)
}
