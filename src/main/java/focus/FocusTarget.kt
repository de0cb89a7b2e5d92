package focus

/** A focusable element: [lock] holds the key-input modifiers inside it, which get its key events. */
class FocusTarget {
    @JvmField
    val lock: MutableSet<Any> = LinkedHashSet()
}

/** The key under which a focus target provides itself to the modifiers inside it. */
object FocusTargetKey
