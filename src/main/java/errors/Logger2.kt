package errors

/** Rejects an argument: throws IllegalArgumentException with the message. */
object Logger2 {
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)
}
