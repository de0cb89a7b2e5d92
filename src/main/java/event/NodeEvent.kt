package event

/** An event sent to a node's handler. */
class NodeEvent(@JvmField val name: String?)
