package node

/** A change of an element's focus: its new state. */
class FocusStateChange(@JvmField val eventListener: EventListener2)
