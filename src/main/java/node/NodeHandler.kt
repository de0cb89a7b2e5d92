package node

import event.NodeEvent

/** Handles the events sent to a node. */
fun interface NodeHandler {
    fun handle(event: NodeEvent)
}
