package io.bidmachine.core

/** Throws for a `when` that no branch matched (Kotlin's own exception). */
object Exceptions {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
