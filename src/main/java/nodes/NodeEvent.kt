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
}
