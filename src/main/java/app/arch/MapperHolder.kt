package app.arch

/** Maps a source value to the value handed on. */
fun interface MapperHolder {
    fun apply(input: Any?): Any?
}
