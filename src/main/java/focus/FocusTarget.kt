package focus

/** A focusable element: [lock] holds the key-input modifiers inside it, which get its key events. */
class FocusTarget {
    /** The focus target this one is inside; null at the root. */
    @JvmField
    var parent: FocusTarget? = null

    @JvmField
    val lock: MutableSet<Any> = LinkedHashSet()
}

/** The key under which a focus target provides itself to the modifiers inside it. */
object FocusTargetKey
