package nodes

/** A node's semantics: its description and test tag. */
class NodeEvent {
    @JvmField var description: String? = null
    @JvmField var testTag: String? = null
}

/** Writes a node's semantics. */
object NodeEventDispatcher {
    @JvmStatic fun applyDescription(value: String, node: NodeEvent) { node.description = value }

    @JvmStatic fun applyTestTag(value: String, node: NodeEvent) { node.testTag = value }

    /** Copies [event]'s semantics into [node]'s (unset ones are kept). */
    @JvmStatic fun dispatch(event: NodeEvent, node: NodeEvent) {
        event.description?.let { node.description = it }
        event.testTag?.let { node.testTag = it }
    }
}

/** A semantics listener writing into its [node]. */
class NodeEventListener(@JvmField val node: NodeEvent)
