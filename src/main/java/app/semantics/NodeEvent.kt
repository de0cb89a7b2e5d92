package app.semantics

/** A semantics node: whether it is focused. */
open class NodeEvent {
    @JvmField var focused = false
}

/** A semantics node that takes properties and actions. */
open class NodeEventDispatcher : NodeEvent() {
    @JvmField val values: MutableMap<Any?, Any?> = LinkedHashMap()

    fun put(key: Any?, value: Any?) {
        values[key] = value
    }
}

/** A semantics action: label and block. */
class NodeEvent2(@JvmField val label: String?, @JvmField val action: Any?)

/** Semantics property keys. */
object NodeProperties {
    @JvmField val text = "Text"
}

/** Semantics action keys. */
object NodeActions {
    @JvmField val layoutResult = "GetTextLayoutResult"
    @JvmField val requestFocus = "RequestFocus"
}

/** Node properties set through delegates. */
object PanelState {
    class Delegate {
        fun setValue(node: NodeEvent, property: Any?, value: Boolean) {
            node.focused = value
        }
    }

    @JvmField val properties: Array<Any?> = arrayOf("text", "role", "selected", "toggleable", "focused")
    @JvmField val focusedDelegate = Delegate()
}
