package compose.runtime

/** A group's key as the composer records it: [key], and [dataKey] when the group has one. */
class KeyEntry(@JvmField val key: Int, @JvmField val dataKey: Any?)
