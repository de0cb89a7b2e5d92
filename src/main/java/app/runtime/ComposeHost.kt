package app.runtime

/** Records the state objects read. */
class ComposeHost {
    @JvmField val reads: MutableSet<Any> = LinkedHashSet()

    fun recordRead(value: Any) {
        reads.add(value)
    }
}
