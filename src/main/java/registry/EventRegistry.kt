package registry

/** The template renderer's declared events. */
class EventRegistry(@JvmField val events: Set<*>)
