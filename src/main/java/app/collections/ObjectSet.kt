package app.collections

/** A set of objects. */
class ObjectSet {
    @JvmField val items: MutableSet<Any> = LinkedHashSet()

    fun add(item: Any): Boolean = items.add(item)
}
