package app.background

/** A cached stored value with its hash and the version it was written under. */
class HandlerRegistry(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val value: Any?)
