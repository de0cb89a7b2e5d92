package app.errors

/** Joins errors. */
object ErrorChains {
    @JvmStatic
    fun addSuppressed(error: Throwable, other: Throwable) {
        if (error !== other) error.addSuppressed(other)
    }
}
