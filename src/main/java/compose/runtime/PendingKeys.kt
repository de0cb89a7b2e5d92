package compose.runtime

/** The key entries of groups still to be matched, in slot order. */
class PendingKeys(@JvmField val entries: List<Any?>)
