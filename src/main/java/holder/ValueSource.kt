package holder

/** Gives a value on demand. */
fun interface ValueSource {
    fun compute(): Any?
}
