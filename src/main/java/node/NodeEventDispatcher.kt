package node

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** An event sent to the listeners of a node. */
class NodeEvent(@JvmField val name: String, @JvmField val payload: Any? = null)

/** Keeps each node's events and hands every new one to the node's listeners. */
object NodeEventDispatcher {
    @JvmField val events = ConcurrentHashMap<String, MutableList<NodeEvent>>()
    @JvmField val listeners = ConcurrentHashMap<String, MutableList<(NodeEvent) -> Unit>>()

    @JvmStatic
    fun addEvent(node: String, event: NodeEvent) {
        events.getOrPut(node) { CopyOnWriteArrayList() }.add(event)
    }

    @JvmStatic
    fun notifyListeners(node: String, event: NodeEvent) {
        listeners[node]?.forEach { it(event) }
    }
}
