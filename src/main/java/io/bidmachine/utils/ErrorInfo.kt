package io.bidmachine.utils

/** An SDK error: code, description and the error that caused it, if any. */
class ErrorInfo(@JvmField val code: Int, @JvmField val description: String?, @JvmField val reason: ErrorInfo? = null)
