package app.background

/** The stored value's final state: the store was closed, or failed for good, with [finalException]. */
class CloseFailure(@JvmField val finalException: Throwable)
