package app.layout

/** A cache and the lock guarding it. */
class CacheHolder(@JvmField val lock: Any, @JvmField val cache: Any)
