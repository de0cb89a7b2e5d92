package saving

/** Keeps the providers of saveable values by key; [register] gives an entry that unregisters. */
class SaveableRegistry {
    @JvmField
    val providers: MutableMap<String, MutableList<() -> Any?>> = LinkedHashMap()

    fun register(key: String, provider: () -> Any?): Entry {
        providers.getOrPut(key) { ArrayList() }.add(provider)
        return Entry(this, key, provider)
    }

    /** Each key's saved values, as its providers give them now. */
    fun performSave(): Map<String, List<Any?>> = providers.mapValues { (_, list) -> list.map { it() } }

    class Entry(private val registry: SaveableRegistry, private val key: String, private val provider: () -> Any?) {
        fun unregister() {
            registry.providers[key]?.let { list ->
                list.remove(provider)
                if (list.isEmpty()) registry.providers.remove(key)
            }
        }
    }
}
