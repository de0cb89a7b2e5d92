package app.runtime

/** Holds a callback. */
fun interface CallbackHolder {
    fun invoke(value: Any?)
}
