package node

/** A change of an element's focus: its new state. */
class FocusStateChange(@JvmField val eventListener: EventListener2) {
    /** The handler of the change's events, once set. */
    @JvmField
    val handles: Array<Any?> = arrayOfNulls(1)

    /** Events that came before a handler, kept in order. */
    @JvmField
    val pending: MutableList<event.NodeEvent> = ArrayList()

    fun addHandle(event: event.NodeEvent) {
        pending.add(event)
    }
}
